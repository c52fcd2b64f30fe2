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

    public SwitchToggleListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SharedPreferences.Editor editor;
        int i = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            // The announcer flag is saved on every change, including changes made from code,
            // unlike kinds 1 and 2.
            case 0:
                AnnouncerPrefs.editor.putBoolean("key_announcer_on", z);
                AnnouncerPrefs.editor.apply();
                return;
            case 1:
                CallerScreenSetting callerscreensetting = (CallerScreenSetting) callback;
                // The flash preference is written only on a user tap and only when
                // checkCameraPermission() returns true. Otherwise the stored value is left as it
                // was.
                if (callerscreensetting.flashlight.isPressed() && callerscreensetting.checkCameraPermission()) {
                    SharedPreferences.Editor edit = callerscreensetting.pref.edit();
                    edit.putBoolean("flash", z);
                    edit.apply();
                    return;
                }
                return;
            case 2:
                PhotoCallerScreenActivity photocallerscreenactivity = (PhotoCallerScreenActivity) callback;
                if (photocallerscreenactivity.callerThemeSwitch.isPressed()) {
                    editor = photocallerscreenactivity.themePrefs.edit();
                    editor.putBoolean("CallerTheme", z);
                    editor.apply();
                    return;
                }
                return;
            default:
                Chip chip = (Chip) callback;
                // A null listener makes the change a no-op. Material keeps the chip's own
                // listener private (the chip calls it itself), so none is passed on here.
                final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
