/*
 * Shows a full-screen incoming-call preview of the theme held in the static themeData before the
 * user applies it. onCreate reads the intent flags and marks the apply button inactive when the
 * saved theme name already matches. It lists the files in the image and video folders under
 * MyApplication.themePath. It then takes one of three paths: DIY themes show at once, wallpaper
 * themes need a local .jpg and video themes need a local .mp4, and a missing file starts a
 * download or, when offline, closes the screen. loadPreviewMedia draws whichever medium the flags
 * select, and the "AnsPos" preference decides which side shows the accept icon.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import app.zalratro.ActionClickListener;

import app.theme.ApplyThemeClickListener;
import app.theme.BaseActivity;
import app.theme.DownloadClickListener;
import app.theme.ThemeDownloadTask;
import app.theme.VideoPreparedListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;

import model.ThemeInfo;

import java.io.File;
import java.util.ArrayList;

import ads.topon.AdsHelper;

import text.PathJoiner;

public class PreviewActivity extends BaseActivity {
    /**
     * Static, so whoever starts this screen must set it before onCreate runs; its name,
     * downloadUrl and thumbUrl are read with no null check.
     */
    public static ThemeInfo themeData;
    public TextView applyView;

    /**
     * diyTheme is tested before wallpaperTheme in both onCreate and loadPreviewMedia, so when both
     * extras are true the DIY path wins.
     */
    public boolean diyTheme;
    public ImageView acceptButton;
    public ImageView backView;
    public FrameLayout baseOperateLayout;
    public TextView downloadView;
    /**
     * Bare file names, not paths, from the theme image folder; onCreate fills it and looks up
     * "<themeName>.jpg" in it.
     */
    public ArrayList imageFiles;
    public FrameLayout lottieLayout;
    public boolean liveTheme;
    public TextView nameView;
    public ImageView portraitView;
    public ProgressBar progressBar;
    public TextView telView;
    public String themeName;
    public SharedPreferences themePrefs;
    public ImageView thumbView;
    public TextView setWallpaperView;
    /**
     * Bare file names from the theme video folder; onCreate looks up "<themeName>.mp4" in it.
     */
    public ArrayList videoFiles;
    public VideoView videoView;
    public boolean wallpaperTheme;
    public ImageView declineButton;

    public PreviewActivity() {
        this.imageFiles = new ArrayList();
        this.videoFiles = new ArrayList();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_preview);
        AdsHelper.showBanner(this, (FrameLayout)this.findViewById(R.id.banner_ad), this.getString(R.string.bannerId));
        this.themePrefs = this.getSharedPreferences("theme", Context.MODE_PRIVATE);
        // Indexes ThemeInfo.names, telList and portraitList below, so it must be within all
        // three arrays. A missing extra falls back to entry 0.
        final int pos = this.getIntent().getIntExtra("pos", 0);
        this.diyTheme = this.getIntent().getBooleanExtra("diyTheme", false);
        this.liveTheme = this.getIntent().getBooleanExtra("liveTheme", false);
        this.wallpaperTheme = this.getIntent().getBooleanExtra("wallpaperTheme", false);
        this.backView = this.findViewById(R.id.iv_back);
        final RelativeLayout largeThemeLayout = this.findViewById(R.id.large_theme_view);
        this.lottieLayout = this.findViewById(R.id.layout_lottie);
        this.baseOperateLayout = this.findViewById(R.id.layout_base_operate);
        this.downloadView = this.findViewById(R.id.tv_download);
        this.applyView = this.findViewById(R.id.tv_apply);
        this.videoView = this.findViewById(R.id.video_view);
        this.portraitView = this.findViewById(R.id.iv_portrait);
        this.nameView = this.findViewById(R.id.tv_name);
        this.telView = this.findViewById(R.id.tv_tel);
        this.declineButton = this.findViewById(R.id.iv_micro_decline);
        this.acceptButton = this.findViewById(R.id.iv_micro_accept);
        this.thumbView = this.findViewById(R.id.iv_thumb);
        this.progressBar = this.findViewById(R.id.progressBar);
        this.setWallpaperView = this.findViewById(R.id.tv_set_wallpaper);
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        this.acceptButton.setAnimation(loadAnimation);
        // For example, if the "theme" preferences hold themeName "Neon" and this theme is also
        // "Neon", the button reads "Default Theme" and is made unclickable. themeName gets the
        // same value in both branches.
        if (this.themePrefs.getString("themeName", "").equals(PreviewActivity.themeData.name)) {
            this.themeName = PreviewActivity.themeData.name;
            this.applyView.setText("Default Theme");
            this.applyView.setClickable(false);
            this.applyView.setFocusable(false);
        } else {
            this.themeName = PreviewActivity.themeData.name;
            this.applyView.setClickable(true);
            this.applyView.setFocusable(true);
        }
        // mkdir creates only the last folder level, so themePath itself must already exist for
        // listFiles below to return an array.
        final File videoDir = new File(PathJoiner.join(new StringBuilder(), MyApplication.themePath, "/video"));
        final File imageDir = new File(PathJoiner.join(new StringBuilder(), MyApplication.themePath, "/image"));
        if (!videoDir.isDirectory()) {
            videoDir.mkdir();
        }
        if (!imageDir.isDirectory()) {
            imageDir.mkdir();
        }
        // The lists are rebuilt here, so each onCreate sees the folders' current contents rather
        // than the constructor's empty lists.
        this.videoFiles = new ArrayList();
        this.imageFiles = new ArrayList();
        final File[] imageDirFiles = imageDir.listFiles();
        for (int i = 0; i < imageDirFiles.length; ++i) {
            this.imageFiles.add(imageDirFiles[i].getName());
        }
        final File[] videoDirFiles = videoDir.listFiles();
        for (int j = 0; j < videoDirFiles.length; ++j) {
            this.videoFiles.add(videoDirFiles[j].getName());
        }
        // DIY themes skip the file check and the download: apply is shown, download and
        // set-wallpaper are hidden, and the thumbnail URL is shown directly.
        if (this.diyTheme) {
            this.applyView.setVisibility(View.VISIBLE);
            this.downloadView.setVisibility(View.GONE);
            this.setWallpaperView.setVisibility(View.GONE);
            this.loadPreviewMedia();
        }
        else if (this.wallpaperTheme) {
            final String downloadUrl = PreviewActivity.themeData.downloadUrl;
            boolean connected = false;
            // Offline, only a theme that is not downloaded yet closes the screen.
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager)this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                connected = true;
            }
            if (connected || this.imageFiles.contains(this.themeName + ".jpg")) {
                // Online or not, a local "<themeName>.jpg" previews at once. Otherwise a download
                // of downloadUrl into imageDir starts. Offline with "Neon.jpg" present still
                // previews.
                if (this.imageFiles.contains(this.themeName + ".jpg")) {
                    this.applyView.setVisibility(View.VISIBLE);
                    this.downloadView.setVisibility(View.GONE);
                    this.setWallpaperView.setVisibility(View.VISIBLE);
                    this.loadPreviewMedia();
                }
                else {
                    (new ThemeDownloadTask(this, downloadUrl, imageDir, 0)).execute(new String[0]);
                }
            }
            else {
                Toast.makeText(this.getApplicationContext(), "No internet Connection.", Toast.LENGTH_LONG).show();
                // onCreate keeps running after this call, so the listeners and caller details
                // below are still set on the closing screen.
                this.onBackPressed();
            }
            // Listeners are wired in every outcome, whether or not the buttons are currently
            // visible.
            this.downloadView.setOnClickListener(new DownloadClickListener(this, downloadUrl, imageDir, 0));
            this.setWallpaperView.setOnClickListener(new ActionClickListener(this, 2, downloadUrl));
        }
        else {
            // Video themes never show set-wallpaper; the online-or-local check is the same as
            // above but looks for "<themeName>.mp4" in videoDir.
            this.setWallpaperView.setVisibility(View.GONE);
            final String downloadUrl2 = PreviewActivity.themeData.downloadUrl;
            boolean connected2 = false;
            final NetworkInfo activeNetworkInfo2 = ((ConnectivityManager)this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnectedOrConnecting()) {
                connected2 = true;
            }
            if (connected2 || this.videoFiles.contains(this.themeName + ".mp4")) {
                if (this.videoFiles.contains(this.themeName + ".mp4")) {
                    this.applyView.setVisibility(View.VISIBLE);
                    this.downloadView.setVisibility(View.GONE);
                    this.loadPreviewMedia();
                }
                else {
                    (new ThemeDownloadTask(this, downloadUrl2, videoDir, 0)).execute(new String[0]);
                }
            }
            else {
                Toast.makeText(this.getApplicationContext(), "No internet Connection.", Toast.LENGTH_LONG).show();
                this.onBackPressed();
            }
            // The automatic task above gets 0 while this listener gets 1, whereas the wallpaper
            // branch passes 0 to both.
            this.downloadView.setOnClickListener(new DownloadClickListener(this, downloadUrl2, videoDir, 1));
        }
        // Apply and back share one listener class, told apart by the codes 0 and 1.
        this.applyView.setOnClickListener(new ApplyThemeClickListener(this, 0));
        this.backView.setOnClickListener(new ApplyThemeClickListener(this, 1));
        final TextView nameView = this.nameView;
        if (nameView != null) {
            nameView.setText(ThemeInfo.names[pos]);
        }
        this.telView.setText(ThemeInfo.numbers[pos]);
        Glide.with(this.getApplicationContext()).load(ThemeInfo.portraits[pos]).into(this.portraitView);
        // A missing "AnsPos" reads as "right" and keeps the accept icon on the accept view. Any
        // other value, such as "left", swaps the two icons between the views.
        if (this.themePrefs.getString("AnsPos", "right").equals("right")) {
            this.acceptButton.setImageDrawable(this.getResources().getDrawable(R.drawable.accept1));
            this.declineButton.setImageDrawable(this.getResources().getDrawable(R.drawable.decline1));
        }
        else {
            this.declineButton.setImageDrawable(this.getResources().getDrawable(R.drawable.accept1));
            this.acceptButton.setImageDrawable(this.getResources().getDrawable(R.drawable.decline1));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Picks the medium from the same flags as onCreate: DIY shows the remote thumbUrl, wallpaper
     * shows the local .jpg through Glide, and anything else plays the local .mp4. onCreate calls
     * it only once the file is present or the theme is DIY.
     */
    public final void loadPreviewMedia() {
        RequestBuilder requestBuilder;
        if (this.diyTheme) {
            final String thumbUrl = PreviewActivity.themeData.thumbUrl;
            this.thumbView.setVisibility(View.VISIBLE);
            this.videoView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            requestBuilder = Glide.with(this.thumbView.getContext()).load(thumbUrl);
        }
        else {
            if (!this.wallpaperTheme) {
                this.thumbView.setVisibility(View.GONE);
                this.videoView.setVisibility(View.VISIBLE);
                // The name matches the one checked in onCreate, because themeName was copied from
                // themeData.name.
                final String videoPath = PathJoiner.join(new StringBuilder().append(MyApplication.themePath).append("/video/"), PreviewActivity.themeData.name, ".mp4");
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this provider authority.
                final Uri videoUri = FileProvider.getUriForFile(this, MyApplication.PROVIDER_AUTHORITY, new File(videoPath));
                // Any earlier playback is stopped first. A failure here is only logged, so the new
                // URI still loads.
                try {
                    if (this.videoView.isPlaying()) {
                        this.videoView.stopPlayback();
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                this.videoView.setVideoURI(videoUri);
                this.videoView.requestFocus();
                // Playback setup goes on in the prepared listener. The return skips the Glide call
                // below, since no request builder exists on this path.
                this.videoView.setOnPreparedListener(new VideoPreparedListener(3, this));
                return;
            }
            this.thumbView.setVisibility(View.VISIBLE);
            this.videoView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            // Builds the same path scheme as the video case, using the image folder and ".jpg",
            // and goes through the same FileProvider authority.
            final String imagePath = PathJoiner.join(new StringBuilder().append(MyApplication.themePath).append("/image/"), PreviewActivity.themeData.name, ".jpg");
            final Uri imageUri = FileProvider.getUriForFile(this, MyApplication.PROVIDER_AUTHORITY, new File(imagePath));
            requestBuilder = Glide.with(this.thumbView.getContext()).load(imageUri);
        }
        requestBuilder.into(this.thumbView);
    }
}
