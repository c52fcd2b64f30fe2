/*
 * Shows a two-column grid of themes picked by the "category" intent extra: 1 lists
 * MyApplication.downloadedThemes under the title "DIY Themes", and any other value lists
 * MyApplication.themeList under "Themes". onCreate sets up the banner, the loader, the result
 * helper and the grid layout once. onResume builds a fresh ThemeListAdapter each time the screen
 * comes to the front, so the grid is rebuilt from whatever the static lists hold at that moment.
 * Activity results and permission results both go to the same ActivityResultHelper.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalratro.DiyItemClickListener;

import app.callback.ActivityCallback;
import app.theme.BaseActivity;
import app.theme.ThemeListAdapter;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;

import data.ThemeLoader;

import ads.topon.AdsHelper;

import helper.ActivityResultHelper;

public class AllThemesActivity extends BaseActivity {
    public ThemeListAdapter adapter;
    public SharedPreferences pref;
    public RecyclerView recyclerView;
    public ThemeLoader themeLoader;
    public int category;
    public static final int DEFAULT_CATEGORY = 0;
    public ActivityResultHelper activityResultHelper;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The helper's argument order is result code first, then request code. Any exception
            // it throws is caught and printed, so a failing result leaves the screen running.
            activityResultHelper.handleActivityResult(resultCode, requestCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_themes);
        AdsHelper.showBanner(AllThemesActivity.this, (FrameLayout) findViewById(R.id.banner_ad), getString(R.string.bannerId));
        themeLoader = new ThemeLoader(getApplicationContext(), 0);
        // The DIY card starts this helper, and this screen hands it its results, a recreated one's too.
        activityResultHelper = new ActivityResultHelper(this, new ActivityCallback(0, this));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new DiyItemClickListener(1, this));
        // With no extra the value is 0, which takes the full theme list branch in onResume and the
        // "Themes" title.
        category = getIntent().getIntExtra("category", DEFAULT_CATEGORY);
        ((TextView) findViewById(R.id.toolbarText)).setText((category == 1) ? "DIY Themes" : "Themes");

        pref = getSharedPreferences("theme", Context.MODE_PRIVATE);
        recyclerView = findViewById(R.id.recyclerView);
        // A span count of 2 puts two themes on each row.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are passed on, not the permission names. This
        // call is not wrapped in a try block.
        activityResultHelper.handlePermissionResult(requestCode, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ThemeListAdapter themeListAdapter;
        // Category 1 pairs the downloaded list with flag DEFAULT_CATEGORY (0), and the full list
        // gets flag 1. Only the first branch also stores the adapter in the field.
        if (category == 1) {
            themeListAdapter = new ThemeListAdapter(this, getApplicationContext(), MyApplication.downloadedThemes, DEFAULT_CATEGORY);
            this.adapter = themeListAdapter;
        } else {
            themeListAdapter = new ThemeListAdapter(this, getApplicationContext(), MyApplication.themeList, 1);
        }
        recyclerView.setAdapter(themeListAdapter);
    }

}
