package app.zalratro;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m0_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.u0_2;

import java.util.Collections;

import app.dialpad.ContactsFragment;
import app.pager.BasePagerAdapter;

/**
 * Pager adapter for a single Contacts page. Fragment operations are collected in one transaction,
 * which finishUpdate commits.
 */
public final class FragmentTabsAdapter extends BasePagerAdapter {
    public final m0_2 fragmentManager;
    public androidx.fragment.app.a_2 currentTransaction;
    public q_2 currentPrimary;
    public boolean transactionRunning;

    public FragmentTabsAdapter(n0_2 fragmentManager) {
        this.currentTransaction = null;
        this.currentPrimary = null;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void clearCache() {

    }

    @Override
    public final void saveState() {

    }

    @Override
    public final void startUpdate(ViewGroup viewPager) {
        // The pager needs a view id because fragment tags are built from it.
        if (viewPager.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        m0_2 manager = this.fragmentManager;
        if (this.currentTransaction == null) {
            manager.getClass();
            this.currentTransaction = new androidx.fragment.app.a_2(manager);
        }
        // The tag is "android:switcher:<viewId>:<position>". For example, view id 7 and position 0
        // give "android:switcher:7:0". A fragment already holding the tag is reused through the
        // pending transaction instead of being recreated.
        q_2 fragment = manager.B("android:switcher:" + viewPager.getId() + ":" + ((long) position));
        if (fragment != null) {
            androidx.fragment.app.a_2 transaction = this.currentTransaction;
            transaction.getClass();
            transaction.b(new u0_2(7, fragment));
        } else {
            // Only position 0 creates a fragment, which matches getCount returning 1.
            fragment = position != 0 ? null : new ContactsFragment();
            this.currentTransaction.e(viewPager.getId(), fragment, "android:switcher:" + viewPager.getId() + ":" + ((long) position),1);
        }
        // Any fragment that is not the current primary gets the same false settings that
        // setPrimaryItem applies to a primary it replaces.
        if (fragment != this.currentPrimary) {
            if (fragment.V) {
                fragment.V = false;
            }
            fragment.W(false);
        }
        return fragment;

    }

    @Override
    public final void destroyItem(ViewGroup viewPager, Object object) {
        q_2 fragment = (q_2) object;
        if (this.currentTransaction == null) {
            m0_2 manager = this.fragmentManager;
            manager.getClass();
            this.currentTransaction = new androidx.fragment.app.a_2(manager);
        }
        androidx.fragment.app.a_2 aVar = this.currentTransaction;
        aVar.getClass();
        m0_2 attachedManager = fragment.K;
        if (attachedManager != null && attachedManager != aVar.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        aVar.b(new u0_2(6, fragment));
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }

    }


    @Override
    public final void setPrimaryItem(Object object) {
        q_2 fragment = (q_2) object;
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                if (this.currentPrimary.V) {
                    this.currentPrimary.V = false;
                }
                this.currentPrimary.W(false);
            }
            if (!fragment.V) {
                fragment.V = true;
            }
            fragment.W(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void finishUpdate() {
        androidx.fragment.app.a_2 aVar = this.currentTransaction;
        if (aVar == null) return;
        if (!this.transactionRunning) {
            try {
                this.transactionRunning = true;
                if (aVar.g) {
                    throw new IllegalStateException("This transaction is already being added to the back stack");
                }
                m0_2 manager = aVar.p;
                // Commit the pending transaction right away
                if (manager.p != null && !manager.C) {
                    manager.w(true);
                    aVar.a(manager.E, manager.F);
                    manager.b = true;
                    try {
                        manager.Q(manager.E, manager.F);
                    } finally {
                        manager.d();
                    }
                    manager.a0();
                    if (manager.D) {
                        manager.D = false;
                        manager.Z();
                    }
                    manager.c.b.values().removeAll(Collections.singleton(null));
                }
            } finally {
                this.transactionRunning = false;
            }
        }
        // The transaction is dropped on every path, so the next update starts a new one.
        this.currentTransaction = null;
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Positions 0 and 1 are both titled "Contacts". Any other position has no title.
        if (i == 0 || i == 1) return "Contacts";
        return null;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((q_2) obj).Y == view;
    }
}
