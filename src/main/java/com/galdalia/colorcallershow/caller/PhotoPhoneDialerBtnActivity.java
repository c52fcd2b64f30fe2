/*
 * Lets the user pick a dialpad button style from a three-column grid. The fixed dialpadIcons array
 * is passed whole to ThemeAndStyleAdapter together with this activity, and the adapter is built
 * with code 3. A banner ad and a back button wired to DiyItemClickListener complete the screen.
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

import ads.topon.AdsHelper;

public class PhotoPhoneDialerBtnActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public SharedPreferences themePrefs;
    /**
     * Holds 20 drawable ids in a fixed, non-numeric order that sets which icon appears in each
     * grid cell. For example, position 1 shows dialpad_20 and position 11 shows dialpad_2.
     */
    public static final Integer[] dialpadIcons;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    static {
        dialpadIcons = new Integer[]{
                R.drawable.dialpad_1,
                R.drawable.dialpad_20,
                R.drawable.dialpad_19,
                R.drawable.dialpad_4,
                R.drawable.dialpad_5,
                R.drawable.dialpad_18,
                R.drawable.dialpad_17,
                R.drawable.dialpad_8,
                R.drawable.dialpad_9,
                R.drawable.dialpad_16,
                R.drawable.dialpad_15,
                R.drawable.dialpad_2,
                R.drawable.dialpad_3,
                R.drawable.dialpad_14,
                R.drawable.dialpad_11,
                R.drawable.dialpad_10,
                R.drawable.dialpad_7,
                R.drawable.dialpad_12,
                R.drawable.dialpad_13,
                R.drawable.dialpad_6};

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_phone_dialer_btn);
        AdsHelper.showBanner(this, findViewById(R.id.banner_ad), getString(R.string.bannerId));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new DiyItemClickListener(10, this));

        this.themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);
        this.recyclerView = findViewById(R.id.recyclerView);
        // Three columns for 20 icons give six full rows and two icons in a seventh row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // The adapter receives the activity and the application context separately, along with the
        // shared icon array.
        this.recyclerView.setAdapter(new ThemeAndStyleAdapter(this, getApplicationContext(), dialpadIcons, 3));
    }
}
