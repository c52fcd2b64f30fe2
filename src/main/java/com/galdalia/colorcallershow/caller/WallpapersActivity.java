/*
 * Sets up the wallpapers screen with a banner, a back arrow and the category list. All of the
 * list's content comes from MyApplication.cachedThemes.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalratro.DiyItemClickListener;

import app.theme.BaseActivity;
import app.theme.WallpaperListAdapter;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;

import ads.topon.AdsHelper;

/**
 * Vertical list of the wallpaper categories in cachedThemes, each with a row of its wallpapers,
 * the same list whose first entry feeds the wallpaper row on the home screen.
 */
public class WallpapersActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);
        // The banner is requested first, before the rest of the screen is wired.
        AdsHelper.showBanner(WallpapersActivity.this, findViewById(R.id.banner_ad), getString(R.string.bannerId));

        ImageView backBtn = findViewById(R.id.back);
        // Kind 0 falls to DiyItemClickListener's default branch, so the arrow calls onBackPressed
        // on this screen.
        backBtn.setOnClickListener(new DiyItemClickListener(0, this));

        // Opens the private "theme" preferences file and keeps the handle in prefs.
        prefs = getSharedPreferences("theme", Context.MODE_PRIVATE);

        recyclerView = findViewById(R.id.rvThemes);
        // The categories are stacked top to bottom in list order, not reversed, so the first entry
        // of cachedThemes is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // The adapter gets this screen, the application context and cachedThemes as it stands when
        // the screen is created.
        recyclerView.setAdapter(new WallpaperListAdapter(WallpapersActivity.this, getApplicationContext(), MyApplication.cachedThemes, 0));
    }
}
