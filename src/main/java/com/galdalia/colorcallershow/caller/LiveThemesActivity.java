/*
 * Lists the whole MyApplication.favoriteThemes collection vertically through LiveThemeAdapter,
 * under a banner ad and a back button. The adapter is built once in onCreate, so the list shows
 * favoriteThemes as it stood when this screen opened.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalratro.DiyItemClickListener;

import app.theme.LiveThemeAdapter;
import app.theme.BaseActivity;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;

import data.ThemeLoader;

import ads.topon.AdsHelper;

public class LiveThemesActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public SharedPreferences themePrefs;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_themes);
        AdsHelper.showBanner(
                LiveThemesActivity.this,
                findViewById(R.id.banner_ad),
                getString(R.string.bannerId)
        );
        ThemeLoader themeLoader = new ThemeLoader(getApplicationContext(), 0);

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new DiyItemClickListener(7, this));

        themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);

        recyclerView = findViewById(R.id.rvThemes);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        try {
            // Gets the whole favoriteThemes list, whereas the home screen's live row takes only
            // its first CategoryItem's items. If building the adapter fails, the exception is
            // logged and the list stays empty.
            LiveThemeAdapter themeAdapter = new LiveThemeAdapter(LiveThemesActivity.this, getApplicationContext(), MyApplication.favoriteThemes, 0);
            recyclerView.setAdapter(themeAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
