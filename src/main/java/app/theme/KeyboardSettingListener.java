/*
 * Reacts to the two switches of the keyboard settings screen. Kind 0 opens the system input method
 * settings; any other kind shows the input method picker, or a toast when no InputMethodManager is
 * available. Both act only while the stored toggle is pressed, so a state change made in code does
 * nothing.
 */
package app.theme;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.galdalia.colorcallershow.caller.MyKeyBoardSetting;

public final class KeyboardSettingListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MyKeyBoardSetting setting;
    public final SwitchCompat toggle;

    public KeyboardSettingListener(MyKeyBoardSetting setting, SwitchCompat toggle, int kind) {
        this.kind = kind;
        this.setting = setting;
        this.toggle = toggle;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        // isPressed is read from the toggle passed at construction, not from the button argument.
        View view = this.toggle;
        Context context = this.setting;
        switch (kind) {
            case 0:
                MyKeyBoardSetting keyboardSetting = (MyKeyBoardSetting) context;
                if (view.isPressed()) {
                    keyboardSetting.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                    return;
                }
                return;
            default:
                MyKeyBoardSetting keyboardSetting2 = (MyKeyBoardSetting) context;
                if (view.isPressed()) {
                    // The service is fetched through the application context; a null manager takes
                    // the toast branch with a long Not possible message.
                    InputMethodManager inputMethodManager = (InputMethodManager) keyboardSetting2.getApplicationContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showInputMethodPicker();
                        return;
                    } else {
                        Toast.makeText(keyboardSetting2.getApplicationContext(), "Not possible", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
        }
    }
}
