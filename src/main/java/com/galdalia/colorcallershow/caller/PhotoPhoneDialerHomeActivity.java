/*
 * Menu screen for the photo phone dialer with six image buttons. Each button is wired to
 * PhotoDialerHomeClickListener with its own code, from 0 for back to 5 for creating a shortcut.
 * Permission results and activity results are both forwarded to activityResultHelper, and any
 * exception it raises is caught and logged instead of crashing the screen. A native ad is loaded
 * into its container when the screen is created.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import app.theme.BaseActivity;
import app.theme.PhotoDialerHomeClickListener;

import com.galdalia.colorcallershow.R;

import helper.ActivityResultHelper;

import ads.topon.AdsHelper;

public class PhotoPhoneDialerHomeActivity extends BaseActivity {
    public SharedPreferences themePrefs;
    public ActivityResultHelper activityResultHelper;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_phone_dialer_home);
        AdsHelper.loadNativeAd(this, findViewById(R.id.native_container), findViewById(R.id.background_image));

        this.themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new PhotoDialerHomeClickListener(this, 0));
        ((ImageView) findViewById(R.id.chooseBtn)).setOnClickListener(new PhotoDialerHomeClickListener(this, 1));
        ((ImageView) findViewById(R.id.dialpad)).setOnClickListener(new PhotoDialerHomeClickListener(this, 2));
        ((ImageView) findViewById(R.id.defaultBG)).setOnClickListener(new PhotoDialerHomeClickListener(this, 3));
        ((ImageView) findViewById(R.id.chooseBG)).setOnClickListener(new PhotoDialerHomeClickListener(this, 4));
        ((ImageView) findViewById(R.id.CreateShortCut)).setOnClickListener(new PhotoDialerHomeClickListener(this, 5));

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Passes only the request code and grant results; the permission names are not
            // forwarded.
            activityResultHelper.handlePermissionResult(requestCode, grantResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Note the argument order: resultCode comes before requestCode, the reverse of this
            // method's own parameters.
            activityResultHelper.handleActivityResult(resultCode, requestCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
