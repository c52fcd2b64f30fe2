/*
 * On a click with type 0, saves the previewed theme's name and its diy, live and wallpaper flags
 * in the activity's theme preferences, shows a toast and leaves the screen. Any other type only
 * leaves the screen.
 */
package app.theme;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galdalia.colorcallershow.caller.PreviewActivity;

public final class ApplyThemeClickListener implements View.OnClickListener {
    public final int type;
    public final PreviewActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // When the apply button reads "Default Theme", nothing is saved and the screen
                // stays open. apply() writes the preferences without waiting for the disk.
                if (!this.activity.applyView.getText().equals("Default Theme")) {
                    SharedPreferences.Editor editor = this.activity.themePrefs.edit();
                    editor.putString("themeName", this.activity.themeName);
                    editor.putBoolean("diyTheme", this.activity.diyTheme);
                    editor.putBoolean("liveTheme", this.activity.liveTheme);
                    editor.putBoolean("wallpaperTheme", this.activity.wallpaperTheme);
                    editor.apply();
                    Toast.makeText(activity.getApplicationContext(), "Caller Theme set successfully..", Toast.LENGTH_LONG).show();
                    this.activity.onBackPressed();
                    return;
                }
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }

    public ApplyThemeClickListener(PreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
