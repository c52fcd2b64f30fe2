/*
 * Reacts to Boolean updates for the dialpad screen. With mode 0 a true value expands the app bar,
 * and with any other mode a true value collapses the bottom sheet. False is ignored in both modes.
 */
package dialpad;

import androidx.lifecycle.Observer;

import com.galdalia.colorcallershow.ui.activity.DialpadActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialpadObserver implements Observer<Object> {
    public final int mode;
    public final DialpadActivity activity;

    public DialpadObserver(DialpadActivity dialpadActivity, int mode) {
        this.mode = mode;
        this.activity = dialpadActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // The observed value must be a non-null Boolean, since unboxing null throws.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    activity.appBar.setExpanded(true);
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                }
                return;
        }
    }
}
