/*
 * Hosts KeyboardPrefFragment in the R.id.main container, under a banner ad and a back button.
 */
package com.galdalia.colorcallershow.caller;

import android.os.Bundle;
import android.widget.ImageView;

import app.zalratro.DiyItemClickListener;

import app.theme.BaseActivity;

import com.galdalia.colorcallershow.R;

import common.KeyboardPrefFragment;
import ads.topon.AdsHelper;

public class KeyboardPrefActivity extends BaseActivity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_keyboard_pref);

        AdsHelper.showBanner(
                KeyboardPrefActivity.this,
                findViewById(R.id.banner_ad),
                getString(R.string.bannerId)
        );

        ImageView backBtn = findViewById(R.id.back);

        backBtn.setOnClickListener(new DiyItemClickListener(6, this));

        // Uses the platform getFragmentManager, not the support library's, so KeyboardPrefFragment
        // must be a platform fragment. replace keeps a single fragment in the container even when
        // a recreated screen commits again.
        getFragmentManager().beginTransaction().replace(R.id.main, new KeyboardPrefFragment()).commit();
    }

}
