/*
 * Supplies a ViewPager with its pages and records the fragment the pager makes current, so callers
 * can reach the live ContactsFragment through currentPrimary.
 */
package app.zalratro;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.dialpad.ContactsFragment;

/**
 * Pager adapter for a single Contacts page. It keeps the page currently shown as currentPrimary.
 */
public final class FragmentTabsAdapter extends FragmentPagerAdapter {
    public Fragment currentPrimary;

    public FragmentTabsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.currentPrimary = null;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so a
        // new ContactsFragment is not built on every swipe.
        return position != 0 ? null : new ContactsFragment();
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewPager, int position, Object object) {
        super.setPrimaryItem(viewPager, position, object);
        // The pager passes the object returned for this page, which here is always a Fragment.
        this.currentPrimary = (Fragment) object;
    }

    @Override
    public final int getCount() {
        // Fixes the pager at one page, so only position 0 is ever requested.
        return 1;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0 || position == 1) return "Contacts";
        return null;
    }
}
