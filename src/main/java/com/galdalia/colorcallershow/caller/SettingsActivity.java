/*
 * Shows the settings menu with a native ad drawn into its container over a background image. The
 * back button and three option images all use one listener class, told apart by the codes 0 to 3.
 */
package com.galdalia.colorcallershow.caller;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.theme.BaseActivity;
import theme.SettingsClickListener;

import com.galdalia.colorcallershow.R;

import ads.topon.AdsHelper;

public class SettingsActivity extends BaseActivity {
    public static final int defaultOption;

    static {
        defaultOption = 0;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_settings);
        // The ad helper gets both the container and the background image view, so each must exist
        // in activity_settings.
        AdsHelper.loadNativeAd(this, (RelativeLayout)this.findViewById(R.id.native_container), (ImageView)this.findViewById(R.id.background_image));
        ((ImageView)this.findViewById(R.id.back)).setOnClickListener(new SettingsClickListener( this, 0));
        ((ImageView)this.findViewById(R.id.photocallerscreen)).setOnClickListener(new SettingsClickListener( this, 1));
        ((ImageView)this.findViewById(R.id.audio_settings)).setOnClickListener(new SettingsClickListener( this, 2));
        ((ImageView)this.findViewById(R.id.photophonekeyboard)).setOnClickListener(new SettingsClickListener( this, 3));
    }
}
