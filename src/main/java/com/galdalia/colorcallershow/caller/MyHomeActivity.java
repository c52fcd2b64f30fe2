/*
 * Start hub: a native ad, a horizontal row of MyApplication.themeList rebuilt on every resume, and
 * six tap targets. All six targets go through MyHomeClickListener, with codes 0 to 5. Back always
 * goes to StartActivity. The static prepareVideo switches a VideoThemeViewHolder from its
 * thumbnail to a ThemeInfo's video.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.MyHomeClickListener;
import app.theme.ThemeAndStyleAdapter;
import app.theme.VideoPreparedListener;
import app.theme.VideoErrorListener;
import app.theme.VideoThemeViewHolder;
import app.theme.BaseActivity;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import model.ThemeInfo;

import ads.topon.AdsHelper;

public class MyHomeActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public SharedPreferences themePrefs;

    public FirebaseAnalytics firebaseAnalytics;

    // Hides the thumbnail and plays the theme's video in its place
    public static void prepareVideo(final VideoThemeViewHolder holder, ThemeInfo themeInfo) {

        holder.thumb.setVisibility(View.GONE);

        holder.videoView.setVisibility(View.VISIBLE);
        // VideoView prepares asynchronously, so listeners attached just after setting the URI
        // still receive the prepared or error callback.
        holder.videoView.setVideoURI(Uri.parse(themeInfo.videoUrl));
        holder.videoView.requestFocus();
        holder.videoView.setOnPreparedListener(new VideoPreparedListener(0, holder));
        holder.videoView.setOnErrorListener(new VideoErrorListener(holder));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Starting StartActivity after the default back handling means back from this screen
        // always opens StartActivity, rather than whatever was below it in the task.
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_home);
        AdsHelper.loadNativeAd(
                MyHomeActivity.this,
                findViewById(R.id.native_container),
                findViewById(R.id.background_image)
       );

        themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));

        CardView cardView = findViewById(R.id.mainCardone);
        cardView.setOnClickListener(new MyHomeClickListener(this, 0));

        ImageView pncIntelligentcard = findViewById(R.id.photophonesetting);

        pncIntelligentcard.setOnClickListener(new MyHomeClickListener(this, 1));

        ImageView dialtheme = findViewById(R.id.phone_dailer);

        dialtheme.setOnClickListener(new MyHomeClickListener(this, 2));

        ImageView lackscreen = findViewById(R.id.caller_id);

        lackscreen.setOnClickListener(new MyHomeClickListener(this, 3));

        ImageView pncCallerTheme = findViewById(R.id.photocallerscreen);

        pncCallerTheme.setOnClickListener(new MyHomeClickListener(this, 4));

        ImageView pncPhoneKeyboard = findViewById(R.id.photophonekeyboard);

        pncPhoneKeyboard.setOnClickListener(new MyHomeClickListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Mode 2 over themeList, the same pairing HomeActivity uses for its main row; it is
        // rebuilt on resume so theme changes show on return.
        ThemeAndStyleAdapter themeAdapter = new ThemeAndStyleAdapter(MyHomeActivity.this, getApplicationContext(), MyApplication.themeList, 2);
        recyclerView.setAdapter(themeAdapter);
    }

}
