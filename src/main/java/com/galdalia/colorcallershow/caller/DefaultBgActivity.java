/*
 * Lists the dialpad background choices from DialpadFragment.DIALPAD_BACKGROUNDS in a two-column
 * grid, reusing ThemeAndStyleAdapter in mode 1, under a banner ad and a back button.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalratro.DiyItemClickListener;

import app.theme.BaseActivity;
import app.theme.ThemeAndStyleAdapter;

import com.galdalia.colorcallershow.R;

import app.dialpad.DialpadFragment;

import ads.topon.AdsHelper;

public class DefaultBgActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public SharedPreferences themePrefs;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default_bg);
        AdsHelper.showBanner(
                DefaultBgActivity.this,
                findViewById(R.id.banner_ad),
                getString(R.string.bannerId)
        );

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new DiyItemClickListener(4, this));

        themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));

        // Built once in onCreate, unlike the screens that rebuild on resume, so the grid keeps the
        // background list as it stood when this screen opened.
        ThemeAndStyleAdapter themeAdapter = new ThemeAndStyleAdapter(DefaultBgActivity.this, getApplicationContext(), DialpadFragment.DIALPAD_BACKGROUNDS, 1);
        recyclerView.setAdapter(themeAdapter);
    }

}
