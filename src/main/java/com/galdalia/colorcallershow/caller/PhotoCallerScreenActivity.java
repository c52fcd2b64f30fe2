/*
 * Settings screen for the photo caller theme. It shows a switch bound to the "CallerTheme"
 * preference and wires the back, "different" and preview views to PhotoScreenClickListener with
 * codes 0, 1 and 2. On every resume it re-reads the theme flags and name from the "theme"
 * preferences and rebuilds selectedTheme. Changes made on other screens are therefore picked up
 * when the user returns here.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import app.theme.BaseActivity;
import app.theme.PhotoScreenClickListener;
import app.theme.SwitchToggleListener;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;

import data.ThemeLoader;

import model.ThemeInfo;

import ads.topon.AdsHelper;

public class PhotoCallerScreenActivity extends BaseActivity {
    public SharedPreferences themePrefs;
    public ThemeInfo selectedTheme;
    public SwitchCompat callerThemeSwitch;
    public ThemeLoader themeRepository;
    public boolean isDiyTheme;
    public boolean isWallpaperTheme;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_caller_screen);
        AdsHelper.loadNativeAd(this, findViewById(R.id.native_container), findViewById(R.id.background_image));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new PhotoScreenClickListener(this, 0));
        this.themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);
        this.isDiyTheme = this.themePrefs.getBoolean("diyTheme", false);
        this.themePrefs.getBoolean("liveTheme", false);
        this.callerThemeSwitch = findViewById(R.id.switch_caller_theme);
        // Defaults to true, so the switch starts on when the preference was never written.
        if (this.themePrefs.getBoolean("CallerTheme", true)) {
            this.callerThemeSwitch.setChecked(true);
        } else {
            this.callerThemeSwitch.setChecked(false);
        }
        this.callerThemeSwitch.setOnCheckedChangeListener(new SwitchToggleListener(this, 2));

        ((ImageView) findViewById(R.id.different)).setOnClickListener(new PhotoScreenClickListener(this, 1));

        // Created in onCreate, which the lifecycle always runs before onResume, where the
        // repository is first used.
        themeRepository = new ThemeLoader(getApplicationContext(), 0);

        ((ImageView) findViewById(R.id.previewbutton)).setOnClickListener(new PhotoScreenClickListener(this, 2));


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume, not only once in onCreate, so a theme picked elsewhere replaces
        // the previous selection.
        this.isDiyTheme = this.themePrefs.getBoolean("diyTheme", false);
        this.themePrefs.getBoolean("liveTheme", false);
        this.isWallpaperTheme = themePrefs.getBoolean("wallpaperTheme", false);
        String themeName = this.themePrefs.getString("themeName", "");
        // A DIY theme is resolved by name through ThemeLoader. A wallpaper theme becomes a .jpg
        // under themePath + "/image/", and any other theme becomes an .mp4 under themePath +
        // "/video/".
        if (this.isDiyTheme) {
            this.selectedTheme = themeRepository.getTheme(themeName);
        } else {
            if (this.isWallpaperTheme) {
                String imagePath = MyApplication.themePath + "/image/" + themeName + ".jpg";
                // All three path arguments get the same file. For example, name "ocean" gives
                // themePath + "/image/ocean.jpg".
                this.selectedTheme = new ThemeInfo(imagePath, imagePath, imagePath, 0);
            } else {
                // Same pattern as the image case; for example, name "ocean" gives themePath +
                // "/video/ocean.mp4", used for all three path arguments.
                String videoPath = MyApplication.themePath + "/video/" + themeName + ".mp4";
                this.selectedTheme = new ThemeInfo(videoPath, videoPath, videoPath, 0);
            }

        }

    }
}
