package app.theme;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.galdalia.colorcallershow.caller.CallerScreenSetting;
import com.galdalia.colorcallershow.caller.PhotoCallerScreenActivity;
import com.google.android.material.chip.Chip;

import prefs.AnnouncerPrefs;

/**
 * Shared checked-change listener. Kind picks which preference the switch writes; the default
 * kind (a chip) writes nothing.
 */
public final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public SwitchToggleListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences.Editor editor;
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            // The announcer flag is saved on every change, including changes made from code,
            // unlike kinds 1 and 2.
            case 0:
                AnnouncerPrefs.editor.putBoolean("key_announcer_on", isChecked);
                AnnouncerPrefs.editor.apply();
                return;
            case 1:
                CallerScreenSetting setting = (CallerScreenSetting) target;
                // The flash preference is written only on a user tap and only when
                // checkCameraPermission() returns true. Otherwise the stored value is left as it
                // was.
                if (setting.flashlight.isPressed() && setting.checkCameraPermission()) {
                    SharedPreferences.Editor edit = setting.pref.edit();
                    edit.putBoolean("flash", isChecked);
                    edit.apply();
                    return;
                }
                return;
            case 2:
                PhotoCallerScreenActivity photoScreen = (PhotoCallerScreenActivity) target;
                if (photoScreen.callerThemeSwitch.isPressed()) {
                    editor = photoScreen.themePrefs.edit();
                    editor.putBoolean("CallerTheme", isChecked);
                    editor.apply();
                    return;
                }
                return;
            default:
                Chip chip = (Chip) target;
                // A null listener makes the change a no-op. Material keeps the chip's own
                // listener private (the chip calls it itself), so none is passed on here.
                final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(button, isChecked);
                    return;
                }
                return;
        }
    }
}
