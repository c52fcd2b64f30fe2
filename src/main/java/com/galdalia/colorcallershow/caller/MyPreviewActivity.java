/*
 * Shows the chosen call theme as a mock incoming-call screen, with a sample caller's name, number
 * and portrait. The static selectedTheme must be assigned before the activity starts, and the
 * "pos" intent extra picks the sample caller. The diyTheme and wallpaperTheme flags in the "theme"
 * SharedPreferences decide how the background is drawn. A DIY theme is drawn as an image from its
 * raw path. A wallpaper theme is drawn as an image through a FileProvider URI. Any other theme
 * plays as video in the VideoView. The AnsPos preference decides which side shows the accept icon.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import app.zalratro.DiyItemClickListener;

import app.theme.BaseActivity;
import app.theme.VideoPreparedListener;

import com.bumptech.glide.Glide;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;

import model.ThemeInfo;

import java.io.File;

import ads.topon.AdsHelper;

public class MyPreviewActivity extends BaseActivity {
    /**
     * Static, so it must be set before this activity is created; each of the three background
     * branches in onCreate reads its path.
     */
    public static ThemeInfo selectedTheme;
    public SharedPreferences themePrefs;
    public VideoView videoView;
    public ImageView declineButton;
    public ImageView portraitView;
    public ImageView acceptButton;
    public TextView nameView;
    public TextView telView;
    public boolean isDiyTheme;
    public boolean isWallpaperTheme;
    public ImageView backButton;
    public FrameLayout lottieLayout;
    public ProgressBar progressBar;
    public ImageView thumbView;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_preview);
        AdsHelper.showBanner(this, findViewById(R.id.banner_ad), getString(R.string.bannerId));
        this.themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);
        // Defaults to 0 when the extra is absent; the same index is used for ThemeInfo.names,
        // numbers and portraits, so it must be in range for all three arrays.
        int pos = getIntent().getIntExtra("pos", 0);
        this.isDiyTheme = this.themePrefs.getBoolean("diyTheme", false);
        this.themePrefs.getBoolean("liveTheme", false);
        this.isWallpaperTheme = themePrefs.getBoolean("wallpaperTheme", false);

        this.backButton = findViewById(R.id.iv_back);

        RelativeLayout relativeLayout = findViewById(R.id.large_theme_view);
        this.lottieLayout = findViewById(R.id.layout_lottie);
        this.videoView = findViewById(R.id.video_view);
        this.portraitView = findViewById(R.id.iv_portrait);
        this.nameView = findViewById(R.id.tv_name);
        this.telView = findViewById(R.id.tv_tel);
        this.declineButton = findViewById(R.id.iv_micro_decline);
        this.acceptButton = findViewById(R.id.iv_micro_accept);
        this.thumbView = findViewById(R.id.iv_thumb);
        this.progressBar = findViewById(R.id.progressBar);


        // The bounce animation goes only on the accept view, which keeps it even when AnsPos swaps
        // the icons.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
            acceptButton.setAnimation(animation);

        // diyTheme is checked first and wins over wallpaperTheme. For example, diy=false with
        // wallpaper=true takes the image-by-URI branch, and both false takes the video branch.
        if (this.isDiyTheme) {
            String path = selectedTheme.path;
            this.thumbView.setVisibility(View.VISIBLE);
            this.videoView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            // DIY themes are handed to Glide as a plain path string, while the wallpaper branch
            // below passes a content URI.
            Glide.with(this.thumbView.getContext()).load(path).into(this.thumbView);
        } else if (!this.isWallpaperTheme) {
            this.thumbView.setVisibility(View.GONE);
            this.videoView.setVisibility(View.VISIBLE);
            String path = selectedTheme.path;
            // getUriForFile throws IllegalArgumentException if the file lies outside the
            // directories configured for this provider authority.
            Uri videoUri = FileProvider.getUriForFile(this, MyApplication.PROVIDER_AUTHORITY, new File(path));
            try {
                // Any earlier playback is stopped before the new URI is set; an exception here is
                // only logged, so setVideoURI still runs.
                if (this.videoView.isPlaying()) {
                    this.videoView.stopPlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.videoView.setVideoURI(videoUri);
            this.videoView.requestFocus();
            // Only this branch leaves progressBar visible; the two image branches hide it at once.
            this.videoView.setOnPreparedListener(new VideoPreparedListener(1, this));
        } else {
            this.thumbView.setVisibility(View.VISIBLE);
            this.videoView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            String path = selectedTheme.path;
            Uri uri = FileProvider.getUriForFile(this, MyApplication.PROVIDER_AUTHORITY, new File(path));
            Glide.with(this.thumbView.getContext()).load(uri).into(this.thumbView);
        }


        this.backButton.setOnClickListener(new DiyItemClickListener(9, this));

        this.nameView.setText(ThemeInfo.names[pos]);
        this.telView.setText(ThemeInfo.numbers[pos]);


            Glide.with(getApplicationContext()).load(ThemeInfo.portraits[pos]).into(this.portraitView);


        // AnsPos defaults to "right". Any other value swaps only the drawables, so the accept
        // image shows on the decline view and the reverse; no click listeners are attached on this
        // screen.
        if (this.themePrefs.getString("AnsPos", "right").equals("right")) {
            this.acceptButton.setImageDrawable(getResources().getDrawable(R.drawable.accept1));
            this.declineButton.setImageDrawable(getResources().getDrawable(R.drawable.decline1));
        } else {
            this.declineButton.setImageDrawable(getResources().getDrawable(R.drawable.accept1));
            this.acceptButton.setImageDrawable(getResources().getDrawable(R.drawable.decline1));
        }

    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour of their own.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();

    }


}
