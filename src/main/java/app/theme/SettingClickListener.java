/*
 * Handles two clicks on the caller screen settings: kind 0 goes back, and any other kind toggles
 * the answer button side and saves it.
 */
package app.theme;

import android.content.SharedPreferences;
import android.view.View;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.CallerScreenSetting;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final CallerScreenSetting setting;

    public SettingClickListener(CallerScreenSetting setting, int kind) {
        this.kind = kind;
        this.setting = setting;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.setting.onBackPressed();
                return;
            default:
                String answerSide;
                CallerScreenSetting setting = this.setting;
                // The label text decides the toggle: showing the right-side string switches to
                // left, and any other text, including the left string, switches to right.
                if (setting.tv_answer_button.getText().equals(setting.getResources().getString(R.string.micro_accept_pos_right))) {
                    setting.tv_answer_button.setText(setting.getResources().getString(R.string.micro_accept_pos_left));
                    answerSide = "left";
                } else {
                    setting.tv_answer_button.setText(setting.getResources().getString(R.string.micro_accept_pos_right));
                    answerSide = "right";
                }
                // The stored AnsPos value, left or right, always matches the label just set; apply
                // saves it asynchronously.
                SharedPreferences.Editor edit = setting.pref.edit();
                edit.putString("AnsPos", answerSide);
                edit.apply();
                return;
        }
    }
}
