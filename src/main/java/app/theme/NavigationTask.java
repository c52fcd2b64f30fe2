/*
 * Callback whose proceed moves on from the current screen. action decides which activity type the
 * held BaseActivity is cast to and where it navigates.
 */
package app.theme;

import android.content.Intent;
import android.content.SharedPreferences;

import com.galdalia.colorcallershow.caller.IntroActivity;
import com.galdalia.colorcallershow.caller.MyHomeActivity;
import com.galdalia.colorcallershow.caller.SetThemeActivity;
import com.galdalia.colorcallershow.caller.SplashActivity;
import com.galdalia.colorcallershow.caller.StartActivity;

import callbacks.AdFallbackCallback;

public final class NavigationTask extends AdFallbackCallback {
    public final int action;
    public final BaseActivity activity;

    public NavigationTask(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void proceed() {
        switch (action) {
            // Action 0 requires a SetThemeActivity, or the cast throws ClassCastException. It
            // saves the chosen theme name and clears the first-launch flag before opening
            // MyHomeActivity. apply writes the preferences asynchronously.
            case 0: {
                SetThemeActivity themeActivity = (SetThemeActivity) activity;
                SharedPreferences.Editor editor = themeActivity.themePrefs.edit();
                editor.putString("themeName", themeActivity.themeData.name);
                editor.putBoolean("IS_FIRST_TIME_LAUNCH", false);
                editor.apply();
                themeActivity.startActivity(new Intent(themeActivity, MyHomeActivity.class));
                return;
            }
            // Every other action requires a SplashActivity. That activity is finished after the
            // launch, so Back does not return to it.
            default: {
                SplashActivity splashActivity = (SplashActivity) activity;
                Intent intent;

                // The first pass sets isLocked and shows IntroActivity. Once locked is true, later
                // passes go straight to StartActivity.
                if (!splashActivity.locked) {
                    splashActivity.preferences.edit().putBoolean("isLocked", true).apply();
                    intent = new Intent(splashActivity, IntroActivity.class);
                } else {
                    intent = new Intent(splashActivity, StartActivity.class);
                }
                splashActivity.startActivity(intent);
                splashActivity.finish();
            }
        }
    }
}
