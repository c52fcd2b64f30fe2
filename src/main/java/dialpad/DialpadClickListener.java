/*
 * Handles three click actions on the dialpad screen, picked by mode: 0 goes back, 1 expands the
 * bottom sheet, and any other value toggles the search bar. Modes other than 0 act only when the
 * pager has a current primary fragment, and then work on that fragment's activity.
 */
package dialpad;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galdalia.colorcallershow.ui.activity.DialpadActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialpadClickListener implements View.OnClickListener {
    public final int mode;
    public final DialpadActivity activity;

    public DialpadClickListener(DialpadActivity dialpadActivity, int mode) {
        this.mode = mode;
        this.activity = dialpadActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                Fragment page = this.activity.pagerAdapter.currentPrimary;
                if (page != null) {
                    // The activity is taken from the page rather than this.activity and cast to
                    // DialpadActivity.
                    DialpadActivity dialpadActivity = (DialpadActivity) page.getActivity();
                    BottomSheetBehavior.from(dialpadActivity.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }
                return;
            default:
                Fragment page2 = this.activity.pagerAdapter.currentPrimary;
                if (page2 != null) {
                    DialpadActivity dialpadActivity2 = (DialpadActivity) page2.getActivity();
                    // This flips the current search state.
                    dialpadActivity2.setSearchVisible(!(dialpadActivity2.searchContainer.getVisibility() == View.VISIBLE));
                    return;
                }
                return;
        }
    }
}
