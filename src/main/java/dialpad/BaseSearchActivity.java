/*
 * Adds a search fragment to an activity and shows or hides it with a slide animation, moving
 * keyboard focus with it. onCreate places the fragment in the search bar container and observes
 * the search view model, and onStart looks up the app bar. This class does not assign
 * searchContainer, so a subclass must set it before setSearchVisible runs.
 */
package dialpad;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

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

    public SearchViewModel viewModel;
    public SearchFragment searchFragment;
    public FrameLayout searchContainer;
    public AppBarLayout appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // We know we always need a SearchFragment, so why not create it right here?
        searchFragment = new SearchFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.search_bar_container, searchFragment, null);
        // commit schedules the transaction rather than running it at once, so the fragment's
        // views, including searchInput, may not exist right after onCreate.
        transaction.commit();

        // Configure our ViewModel
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.liveData.observe(this, new ActivityCallback(6, this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // appBar is looked up in onStart, so it stays null until the first start.
        appBar = findViewById(R.id.appbar);
    }

    public final void setSearchVisible(boolean visible) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The enter and exit animations apply to show and hide; the zeros mean no animation when
        // the back stack is popped.
        transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down, 0, 0);

        if (visible) {
            searchContainer.setVisibility(View.VISIBLE);

            transaction.show(searchFragment);

            // The user probably wants to search, so put the keyboard there.
            searchFragment.searchInput.requestFocus();
            // Focus is requested before the keyboard is shown, so the keyboard targets the search
            // input.
            LocaleSettings.setKeyboardVisible(this, searchFragment.searchInput, true);
        } else {
            searchContainer.setVisibility(View.GONE);

            transaction.hide(searchFragment);

            LocaleSettings.setKeyboardVisible(this, searchFragment.searchInput, false);
        }

        transaction.commit();
    }
}
