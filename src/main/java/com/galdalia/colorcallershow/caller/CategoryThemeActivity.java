/*
 * Shows one category's themes as a two-column grid, under a toolbar titled with the "category"
 * intent extra in upper case. onCreate builds the views and onResume fills the grid from the
 * static categoryThemes list, so that list must be assigned before this screen resumes.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalratro.DiyItemClickListener;

import app.theme.BaseActivity;
import app.theme.ThemeAndStyleAdapter;

import com.galdalia.colorcallershow.R;

import data.ThemeLoader;

import java.util.ArrayList;

import ads.topon.AdsHelper;

public class CategoryThemeActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public String category;

    /**
     * Static, so it is shared by every instance of this screen; the grid shows whatever list is
     * here at the moment onResume runs.
     */
    public static ArrayList categoryThemes;

    public SharedPreferences themePrefs;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_theme);
        AdsHelper.showBanner(
                CategoryThemeActivity.this,
                findViewById(R.id.banner_ad),
                getString(R.string.bannerId)
        );
        ThemeLoader themeLoader = new ThemeLoader(getApplicationContext(), 0);

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new DiyItemClickListener(3, this));

        // A missing extra leaves this null, and the toUpperCase call below then throws, so every
        // launch must pass "category".
        category = getIntent().getStringExtra("category");

        TextView toolbarText = findViewById(R.id.toolbarText);
        toolbarText.setText(category.toUpperCase());

        themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Rebuilt on each resume, so a list replaced while another screen was on top appears on
        // return.
        ThemeAndStyleAdapter themeAdapter = new ThemeAndStyleAdapter(CategoryThemeActivity.this, getApplicationContext(), categoryThemes, 0);
        recyclerView.setAdapter(themeAdapter);
    }

}
