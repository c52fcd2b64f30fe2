/*
 * Opens a full-screen call preview for the first theme in MyApplication.themeList. It fills caller
 * name, number and portrait from index 0 of the ThemeInfo arrays and loads the theme thumbnail
 * with a load listener attached. It makes sure the video folder exists and starts a download of
 * the theme's video into it. The set-theme button gets its own listener.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import app.zalratro.DiyItemClickListener;

import app.theme.BaseActivity;
import app.theme.ThemeDownloadTask;
import app.theme.ThemeLoadListener;

import com.bumptech.glide.Glide;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;

import model.ThemeInfo;

import java.io.File;

import ads.topon.AdsHelper;

import text.PathJoiner;

public class SetThemeActivity extends BaseActivity {
    public static final int defaultPos;
    public FrameLayout frameLayout;
    public TextView loadingView;
    public TextView nameView;
    public ImageView portraitView;
    public TextView telView;
    public SharedPreferences themePrefs;
    public ImageView thumbView;
    public ThemeInfo themeData;
    public VideoView videoView;

    static {
        defaultPos = 0;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Set before the content view is inflated.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_set_theme);
        AdsHelper.showBanner(this, (FrameLayout)this.findViewById(R.id.banner_ad), this.getString(R.string.bannerId));
        this.themePrefs = this.getSharedPreferences("theme", Context.MODE_PRIVATE);
        this.videoView = this.findViewById(R.id.video_view);
        this.portraitView = this.findViewById(R.id.iv_portrait);
        this.thumbView = this.findViewById(R.id.iv_thumb);
        this.frameLayout = this.findViewById(R.id.frame);
        final ImageView acceptButton = this.findViewById(R.id.iv_micro_accept);
        final ImageView declineButton = this.findViewById(R.id.iv_micro_decline);
        this.loadingView = this.findViewById(R.id.tv_loading);
        this.nameView = this.findViewById(R.id.tv_name);
        this.telView = this.findViewById(R.id.tv_tel);
        // themeList must hold at least one entry, or get(0) throws IndexOutOfBoundsException. The
        // cast is needed because the list comes back untyped.
        this.themeData = (ThemeInfo)MyApplication.themeList.get(0);
        this.nameView.setText(ThemeInfo.names[0]);
        this.telView.setText(ThemeInfo.numbers[0]);
        Glide.with(this.getApplicationContext()).load(ThemeInfo.portraits[0]).into(this.portraitView);
        final String thumbUrl = this.themeData.thumbUrl;
        // The thumbnail is fetched from its URL on every launch; ThemeLoadListener receives the
        // load callbacks.
        Glide.with(this.thumbView.getContext()).load(thumbUrl).listener(new ThemeLoadListener(this)).into(this.thumbView);
        final File videoDir = new File(PathJoiner.join(new StringBuilder(), MyApplication.themePath, "/video"));
        // mkdir creates only the last level, so themePath must already exist for the download
        // target to be valid.
        if (!videoDir.isDirectory()) {
            videoDir.mkdir();
        }
        // Unlike PreviewActivity, no folder listing or connectivity check comes first; the
        // download starts on every onCreate.
        new ThemeDownloadTask(this, this.themeData.downloadUrl, videoDir, 1).execute(new String[0]);
        ((Button)this.findViewById(R.id.set_theme)).setOnClickListener(new DiyItemClickListener(11, this));
    }
}
