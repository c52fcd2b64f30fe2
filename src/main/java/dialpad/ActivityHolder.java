/*
 * Holds a reference to one DialpadActivity, set once in the constructor.
 */
package dialpad;

import com.galdalia.colorcallershow.ui.activity.DialpadActivity;

public final class ActivityHolder {
    public final DialpadActivity activity;

    public ActivityHolder(DialpadActivity dialpadActivity) {
        this.activity = dialpadActivity;
    }
}
