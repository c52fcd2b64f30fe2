/*
 * Main theme hub with four horizontal rows: the shared theme list, downloaded themes, the first
 * favorite category and the first cached category. The back button and four navigation cards all
 * go through HomeNavClickListener, with codes 0 to 4. onCreate wires the views and starts
 * PhoneStateService unless the system already lists it as running. onResume rebuilds every row
 * from MyApplication's shared lists, so changes made on other screens show on return. Activity
 * results and permission results both go to the same ActivityResultHelper.
 */
package com.galdalia.colorcallershow.caller;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActivityCallback;
import app.theme.HomeNavClickListener;
import app.theme.ThemeAdapter;
import app.theme.BaseActivity;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;
import com.galdalia.colorcallershow.util.PhoneStateService;

import data.ThemeLoader;

import model.CategoryItem;

import ads.topon.AdsHelper;

import androidx.core.content.ContextCompat;

import helper.ActivityResultHelper;

public class HomeActivity extends BaseActivity {

    public RecyclerView recyclerView;

    public RecyclerView rvCustom;
    public RecyclerView rvLive;
    public RecyclerView rvWallpaper;

    public SharedPreferences themePrefs;

    public ThemeAdapter themeAdapter;
    public ThemeLoader themeLoader;
    public ActivityResultHelper activityResultHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        AdsHelper.showBanner(
                HomeActivity.this,
                findViewById(R.id.banner_ad),
                getString(R.string.bannerId)
        );
        // Kept in a field, though nothing else in this class reads it.
        themeLoader = new ThemeLoader(getApplicationContext(), 0);
        // The DIY card starts this helper, and this screen hands it its results, a recreated one's too.
        activityResultHelper = new ActivityResultHelper(this, new ActivityCallback(0, this));

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new HomeNavClickListener(this, 0));

        themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);

        recyclerView = findViewById(R.id.recyclerView);
        rvCustom = findViewById(R.id.rvCustom);

        rvLive = findViewById(R.id.rvLive);
        rvWallpaper = findViewById(R.id.rvWallpaper);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        rvCustom.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));

        rvLive.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        rvWallpaper.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));

        PhoneStateService phoneStateService = new PhoneStateService();

        // Start the call state service unless it is already running
        try {
            boolean serviceRunning = false;
            // Compares the class name of each running service the ActivityManager reports against
            // PhoneStateService. On Android 8 and later this list only covers the caller's own
            // services, which still includes PhoneStateService.
            for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
                if (PhoneStateService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                    serviceRunning = true;
                }
            }
            if (!serviceRunning) {
                try {
                    // Android O and later limit starting services from the background, so that
                    // path goes through ContextCompat.startForegroundService. Older versions use plain
                    // startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(HomeActivity.this, new Intent(HomeActivity.this, PhoneStateService.class));
                    } else {
                        HomeActivity.this.startService(new Intent(HomeActivity.this, PhoneStateService.class));
                    }
                } catch (Exception e) {
                    // A failed start is only logged: the home screen still loads, and the next
                    // onCreate runs this check again.
                    e.printStackTrace();

                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        CardView mainCardone = findViewById(R.id.mainCardone);
        mainCardone.setOnClickListener(new HomeNavClickListener(this, 1));

        CardView mainCardtwo = findViewById(R.id.mainCardtwo);
        mainCardtwo.setOnClickListener(new HomeNavClickListener(this, 2));

        CardView mainCardthree = findViewById(R.id.mainCardthree);
        mainCardthree.setOnClickListener(new HomeNavClickListener(this, 3));

        CardView mainCardthemeWall = findViewById(R.id.mainCardWallpaper);
        mainCardthemeWall.setOnClickListener(new HomeNavClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only this row's adapter is kept in the field; the next line declares a local with the
        // same name, so the field never refers to the main row's adapter.
        themeAdapter = new ThemeAdapter(HomeActivity.this, getApplicationContext(), MyApplication.downloadedThemes, 0);
        rvCustom.setAdapter(themeAdapter);

        ThemeAdapter themeAdapter = new ThemeAdapter(HomeActivity.this, getApplicationContext(), MyApplication.themeList, 2);
        recyclerView.setAdapter(themeAdapter);

        Log.e("LISTSIZE: ", MyApplication.themeList.size() + "    RRRRR    ");

        try {

            // Needs favoriteThemes to hold at least one element, and the first must be a
            // CategoryItem. Otherwise the exception is logged and rvLive keeps its previous
            // adapter, or has none on the first resume.
            ThemeAdapter liveAdapter = new ThemeAdapter(HomeActivity.this, getApplicationContext(), ((CategoryItem) MyApplication.favoriteThemes.get(0)).items, 1);
            rvLive.setAdapter(liveAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Same rule for cachedThemes: an empty list or a non-CategoryItem first element leaves
            // the wallpaper row unchanged, and only a log line shows it.
            ThemeAdapter wallpaperAdapter = new ThemeAdapter(HomeActivity.this, getApplicationContext(), ((CategoryItem) MyApplication.cachedThemes.get(0)).items, 3);
            rvWallpaper.setAdapter(wallpaperAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        try {
            // The helper receives the result code before the request code. Exceptions from it are
            // logged, so a bad result never closes this screen.
            activityResultHelper.handleActivityResult(resultCode, requestCode, returnedIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Gets only the request code and the grant results. Unlike onActivityResult, this call is
        // not wrapped in a try, so exceptions from it propagate.
        activityResultHelper.handlePermissionResult(requestCode, grantResults);
    }
}
