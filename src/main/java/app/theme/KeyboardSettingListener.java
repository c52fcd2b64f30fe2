package app.theme;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.galdalia.colorcallershow.caller.MyKeyBoardSetting;

/**
 * Checked-change listener for the keyboard settings screen. Kind 0 opens the system input method
 * settings, and any other kind shows the input method picker.
 */
public final class KeyboardSettingListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MyKeyBoardSetting setting;
    public final SwitchCompat toggle;

    public KeyboardSettingListener(MyKeyBoardSetting myKeyBoardSetting, SwitchCompat switchCompat, int i) {
        this.kind = i;
        this.setting = myKeyBoardSetting;
        this.toggle = switchCompat;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        View view = this.toggle;
        Context context = this.setting;
        switch (i) {
            case 0:
                MyKeyBoardSetting mykeyboardsetting = (MyKeyBoardSetting) context;
                // isPressed() limits the action to a user tap, so setting the switch from code
                // launches nothing.
                if (view.isPressed()) {
                    mykeyboardsetting.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                    return;
                }
                return;
            default:
                MyKeyBoardSetting mykeyboardsetting2 = (MyKeyBoardSetting) context;
                if (view.isPressed()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mykeyboardsetting2.getApplicationContext().getSystemService("input_method");
                    // If the input method service is unavailable, a long toast is shown instead of
                    // the picker.
                    if (inputMethodManager != null) {
                        inputMethodManager.showInputMethodPicker();
                        return;
                    } else {
                        Toast.makeText(mykeyboardsetting2.getApplicationContext(), "Not possible", 1).show();
                        return;
                    }
                }
                return;
        }
    }
}
