package dialpad;

import androidx.lifecycle.Observer;

import com.galdalia.colorcallershow.ui.activity.DialpadActivity;

/**
 * Mode 0 expands the app bar, and any other mode collapses the bottom sheet. Both act only on true
 * and ignore false.
 */
public final class DialpadObserver implements Observer<Object> {
    public final int mode;
    public final DialpadActivity activity;

    public DialpadObserver(DialpadActivity dialpadActivity, int i) {
        this.mode = i;
        this.activity = dialpadActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // A null value throws NullPointerException at booleanValue().
                Boolean bool = (Boolean) obj;
                DialpadActivity activity = this.activity;
                int i = DialpadActivity.DEFAULT_MODE;
                activity.getClass();
                if (bool.booleanValue()) {
                    activity.appBar.setExpanded(true);
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                DialpadActivity activity2 = this.activity;
                int i2 = DialpadActivity.DEFAULT_MODE;
                activity2.getClass();
                if (bool2.booleanValue()) {
                    // 4 is BottomSheetBehavior.STATE_COLLAPSED.
                    activity2.bottomSheetBehavior.setState(4);
                    return;
                }
                return;
        }
    }
}
