/*
 * Shows two switches for this app's keyboard, PCKeyboard. One shows whether it is among the
 * system's enabled input methods, the other whether it is the selected default. onCreate attaches
 * KeyboardSettingListener, in modes 0 and 1, before setting the checked states. So an initial
 * setChecked that turns a switch on also reaches its listener.
 */
package com.galdalia.colorcallershow.caller;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import app.zalratro.DiyItemClickListener;

import app.theme.KeyboardSettingListener;
import app.theme.BaseActivity;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.keyboard.PCKeyboard;

import ads.topon.AdsHelper;

public class MyKeyBoardSetting extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_key_board_setting);
        AdsHelper.loadNativeAd(
                MyKeyBoardSetting.this,
                findViewById(R.id.native_container),
                findViewById(R.id.background_image)
        );

        ImageView keyboardBackBtn = findViewById(R.id.back);
        // Back is handled by DiyItemClickListener with code 8, the same class the other screens
        // here use with other codes.
        keyboardBackBtn.setOnClickListener(new DiyItemClickListener(8, this));

        SwitchCompat enablekeyboard = findViewById(R.id.enablekeyboard);
        enablekeyboard.setOnCheckedChangeListener(new KeyboardSettingListener(this, enablekeyboard, 0));

        SwitchCompat switchkeyboard = findViewById(R.id.switchkeyboard);
        // Checked only when default_input_method unflattens to exactly the PCKeyboard component.
        // An unset value, or a malformed one (unflattened to null), leaves the switch off.
        switchkeyboard.setOnCheckedChangeListener(new KeyboardSettingListener(this, switchkeyboard, 1));

        // Enabled: this app's keyboard is in the enabled input method list
        String enableResult = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE)).getEnabledInputMethodList().toString();

        // Matches the package name as a substring of the whole list's string form, not entry by
        // entry. Any enabled input method whose description contains this package name turns the
        // switch on.
        enablekeyboard.setChecked(enableResult.contains(this.getApplicationContext().getPackageName()));

        // Selected: this app's keyboard is the default input method
        String defaultInputMethod = Settings.Secure.getString(getApplicationContext().getContentResolver(), "default_input_method");
        // The null check comes first because the setting can be absent. Comparing whole
        // ComponentNames means another keyboard from this same package does not count.
        switchkeyboard.setChecked(defaultInputMethod != null && new ComponentName(getApplicationContext(), PCKeyboard.class).equals(ComponentName.unflattenFromString(defaultInputMethod)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
