/*
 * Shows a one-column list of wallpapers for the category named in the "category" intent extra,
 * with a banner ad and a back button. The list comes from the static wallpaperList, and a new
 * adapter of type 4 is built on every resume, so changes to the list appear when the user returns.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

import app.zalratro.DiyItemClickListener;

import app.theme.BaseActivity;
import app.theme.ThemeAndStyleAdapter;

import data.ThemeLoader;

import java.util.ArrayList;

import ads.topon.AdsHelper;

public class WallpaperCategoryActivity extends BaseActivity {

    /**
     * Shared static list, filled by other code, that must be set before onResume builds the
     * adapter from it.
     */
    public static ArrayList wallpaperList;
    public String categoryName;
    public SharedPreferences themePrefs;
    public RecyclerView recyclerView;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_category);


        FrameLayout banner = findViewById(R.id.banner_ad);
        AdsHelper.showBanner(this,banner,getString(R.string.bannerId));

        new ThemeLoader(getApplicationContext(),0);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new DiyItemClickListener(12, this));

        Intent intent = getIntent();
        // The "category" extra is required: toUpperCase below is called on it without a null
        // check.
        categoryName = intent.getStringExtra("category");
        TextView textView = findViewById(R.id.toolbarText);
        textView.setText(categoryName.toUpperCase());

        themePrefs = getSharedPreferences("theme",MODE_PRIVATE);

        recyclerView = findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

    }
    @Override
    public final void onResume() {
        super.onResume();
        ThemeAndStyleAdapter themeListAdapter = new ThemeAndStyleAdapter(this, getApplicationContext(), wallpaperList,4);
        recyclerView.setAdapter(themeListAdapter);
    }
}
