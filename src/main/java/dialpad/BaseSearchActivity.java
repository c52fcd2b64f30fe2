package dialpad;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.u0_2;

import app.callback.ActivityCallback;
import app.dialpad.SearchFragment;
import settings.LocaleSettings;
import app.theme.BaseActivity;
import app.viewmodel.SearchViewModel;

import com.galdalia.colorcallershow.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Adds a search bar that can be shown and hidden.
 */
public abstract class BaseSearchActivity extends BaseActivity {
    public final static int INITIAL_MODE = 0;

    public SearchViewModel viewModel;
    public SearchFragment searchFragment;
    public FrameLayout searchContainer;
    public AppBarLayout appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // We know we always need a SearchFragment, so why not create it right here?
        searchFragment = new SearchFragment();
        n0_2 fragmentManager = n();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // The fragment is placed into R.id.search_bar_container at creation, so it exists before
        // any later show or hide transaction targets it.
        transaction.e(R.id.search_bar_container, searchFragment, null, 2);
        transaction.d(false);

        // Configure our ViewModel
        viewModel = (SearchViewModel) r4.d_2.g(
                this).s(
                SearchViewModel.class);

        viewModel.liveData.d(this, new ActivityCallback(6, this));
    }

    public final void startAndFindAppBar() {
        super.onStart();

        appBar = (AppBarLayout) findViewById(R.id.appbar);
    }

    /**
     * Shows or hides the search fragment with slide animations, and opens or closes the keyboard
     * to match. The container's visibility changes at once, before the transaction is committed.
     */
    public final void setSearchVisible(boolean visibility) {
        n0_2 fragmentManager = n();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.b = R.anim.slide_up;
        transaction.c = R.anim.slide_down;
        transaction.d = 0;
        transaction.e = 0;
        FragmentManager manager = transaction.p;

        if (visibility) {
            searchContainer.setVisibility(View.VISIBLE);

            Fragment fragment = searchFragment;
            FragmentManager attachedManager = fragment.K;
            // A fragment bound to a different manager cannot be shown here, so this throws instead
            // of queuing the operation.
            if (attachedManager != null && attachedManager != manager) {
                throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                        + fragment.toString() + " is already attached to a FragmentManager.");
            }
            transaction.b(new u0_2(5, fragment));

            // The user probably wants to search, so put the keyboard there.
            searchFragment.searchInput.requestFocus();
            LocaleSettings.setKeyboardVisible(this, searchFragment.searchInput, true);
        } else {
            searchContainer.setVisibility(View.GONE);

            Fragment fragment = searchFragment;
            FragmentManager attachedManager = fragment.K;
            if (attachedManager != null && attachedManager != manager) {
                throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment "
                        + fragment.toString() + " is already attached to a FragmentManager.");
            }
            transaction.b(new u0_2(4, fragment));

            LocaleSettings.setKeyboardVisible(this, searchFragment
                    .searchInput, false);
        }

        // Both branches share this one commit.
        transaction.d(false);
    }
}
