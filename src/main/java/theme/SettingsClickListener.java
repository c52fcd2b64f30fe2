/*
 * One listener class serves every button on the settings screen. The kind passed at construction
 * picks what a click does: going back, or starting another screen from the settings activity,
 * which stays underneath it.
 */
package theme;

import android.content.Intent;
import android.view.View;

import com.galdalia.colorcallershow.caller.CallAnnouncerActivity;
import com.galdalia.colorcallershow.caller.CallerScreenSetting;
import com.galdalia.colorcallershow.caller.KeyboardPrefActivity;
import com.galdalia.colorcallershow.caller.SettingsActivity;

/**
 * SettingsActivity's buttons, by kind: 0 back, 1 the caller-screen settings, 2 the call
 * announcer, 3 the keyboard preferences.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0, 1 or 2 falls through to the default branch and opens the keyboard
        // preferences, so no value leaves a click without an action.
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.startActivity(new Intent(activity, CallerScreenSetting.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, CallAnnouncerActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, KeyboardPrefActivity.class));
        }
    }
}
