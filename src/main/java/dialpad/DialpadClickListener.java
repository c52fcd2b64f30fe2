package dialpad;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galdalia.colorcallershow.ui.activity.DialpadActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * One class serves three buttons, chosen by mode. 0 goes back, 1 expands the bottom sheet, and any
 * other value toggles search.
 */
public final class DialpadClickListener implements View.OnClickListener {
    public final int mode;
    public final DialpadActivity activity;

    public DialpadClickListener(DialpadActivity dialpadActivity, int i) {
        this.mode = i;
        this.activity = dialpadActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetBehavior behavior;
        switch (this.mode) {
            case 0:
                DialpadActivity activity = this.activity;
                int i = DialpadActivity.DEFAULT_MODE;
                activity.onBackPressed();
                return;
            case 1:
                // The current page may be null. The click then does nothing.
                Fragment page = this.activity.pagerAdapter.currentPrimary;
                if (page != null) {
                    DialpadActivity dialpadActivity = (DialpadActivity) page.getActivity();
                    behavior = BottomSheetBehavior.from(dialpadActivity.bottomSheet);
                    // 3 is BottomSheetBehavior.STATE_EXPANDED.
                    behavior.setState(3);
                    return;
                }
                return;
            default:
                Fragment page2 = this.activity.pagerAdapter.currentPrimary;
                if (page2 != null) {
                    DialpadActivity dialpadActivity2 = (DialpadActivity) page2.getActivity();
                    // getVisibility() == 0 means View.VISIBLE, so this flips the current search
                    // state.
                    dialpadActivity2.setSearchVisible(!(dialpadActivity2.searchContainer.getVisibility() == 0));
                    return;
                }
                return;
        }
    }
}
