/*
 * Caller-screen settings with two preferences stored in the "theme" file: "flash" for the
 * flashlight switch and "AnsPos" for the side of the answer button. checkCameraPermission asks for
 * CAMERA with request code 1 when it is not held. The answer comes back in
 * onRequestPermissionsResult. A grant writes flash=true. A denial shows an explanation dialog if
 * Android reports a rationale should be shown, and a toast if not. onCreate loads a native ad,
 * reads both preferences into the views, and attaches SettingClickListener and
 * SwitchToggleListener with their codes.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import app.theme.BaseActivity;
import app.theme.DialogClickListener;
import app.theme.SettingClickListener;
import app.theme.SwitchToggleListener;

import com.galdalia.colorcallershow.R;

import java.util.ArrayList;
import java.util.HashMap;

import ads.topon.AdsHelper;

public class CallerScreenSetting extends BaseActivity {
    public SwitchCompat flashlight;
    public CardView layout_answer_button;
    public TextView tv_answer_button;
    public SharedPreferences pref;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the request made in checkCameraPermission().
        if (requestCode == 1) {
            // The map records each returned permission's grant code. Seeding the camera key first
            // means the lookup below always finds an Integer to unbox.
            HashMap results = new HashMap();
            results.put("android.permission.CAMERA", 0);
            // An empty result array, as Android returns when a request is cancelled, skips all
            // handling and leaves the preference unchanged.
            if (grantResults.length > 0) {
                int index = 0;
                while (index < permissions.length) {
                    results.put(permissions[index], grantResults[index]);
                    index++;
                }
                // Only a granted camera turns the flash preference on.
                if (((Integer) results.get("android.permission.CAMERA")).intValue() == PackageManager.PERMISSION_GRANTED) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean("flash", true);
                    editor.apply();
                } else if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    DialogClickListener dialogClickListener = new DialogClickListener(1, this);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    String message = getResources().getString(R.string.allow_permission_access);
                    dialogBuilder.setMessage(message);
                    String okText = getResources().getString(R.string.ok);
                    dialogBuilder.setPositiveButton(okText, dialogClickListener);
                    String cancelText = getResources().getString(R.string.cancel);
                    dialogBuilder.setNegativeButton(cancelText, dialogClickListener);
                    dialogBuilder.create().show();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enable_permission), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns true at once when CAMERA is already granted. Otherwise it starts the system request
     * and returns false, and the user's answer arrives later in onRequestPermissionsResult.
     */
    public final boolean checkCameraPermission() {
        int cameraPermission = ActivityCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA");
        ArrayList missingPermissions = new ArrayList();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add("android.permission.CAMERA");
        }
        if (missingPermissions.isEmpty()) {
            return true;
        } else {
            // The list holds at most one entry, so the request array has length 1.
            ActivityCompat.requestPermissions(this, (String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 1);
            return false;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_caller_screen_setting);
        AdsHelper.loadNativeAd(this,
                findViewById(R.id.native_container),
                findViewById(R.id.background_image)
        );
        findViewById(R.id.back).setOnClickListener(new SettingClickListener(this, 0));
        // The same "theme" file that AllThemesActivity opens.
        pref = getSharedPreferences("theme", Context.MODE_PRIVATE);
        flashlight = findViewById(R.id.switch_flashlight);
        layout_answer_button = findViewById(R.id.layout_answer_button);
        tv_answer_button = findViewById(R.id.tv_answer_button);
        // The switch state is set before its listener is attached below, so restoring the saved
        // value does not fire SwitchToggleListener.
        if (pref.getBoolean("flash", false)) {
            flashlight.setChecked(true);
        } else {
            flashlight.setChecked(false);
        }
        flashlight.setOnCheckedChangeListener(new SwitchToggleListener(this, 1));
        // The default is "right". Any stored value other than "right" shows the left-position
        // label.
        String answerPosition = pref.getString("AnsPos", "right");
        if (answerPosition.equals("right")) {
            tv_answer_button.setText(getResources().getString(R.string.micro_accept_pos_right));
        } else {
            tv_answer_button.setText(getResources().getString(R.string.micro_accept_pos_left));
        }
        layout_answer_button.setOnClickListener(new SettingClickListener(this, 1));
    }

}
