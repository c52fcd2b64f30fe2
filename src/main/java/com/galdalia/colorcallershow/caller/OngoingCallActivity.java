/*
 * Full-screen incoming-call screen that can appear over the lock screen. It shows the user's
 * selected theme as a background and the caller's name, number and photo. The callInfo field and
 * the caller views are static, and onCreate assigns the views and the instance. This lets the
 * static showCallerInfo fill them, and onCreate must run before any outside call to it. The
 * background is a DIY theme looked up through ThemeLoader, or a video or image file named after
 * themeName under MyApplication.themePath. The accept and end paths both stop the video and then
 * finish the activity.
 */
package com.galdalia.colorcallershow.caller;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import androidx.core.content.ContextCompat;

import app.theme.BaseActivity;
import app.theme.CallActionClickListener;
import app.theme.CallStateListener;
import app.theme.VideoPreparedListener;
import app.theme.WindowFlagsUtil;

import com.bumptech.glide.Glide;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.AnnouncerService;
import com.galdalia.colorcallershow.util.CallerInfo;
import com.galdalia.colorcallershow.util.MyApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import data.ThemeLoader;

import model.ThemeInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Timer;

import ads.topon.AdsHelper;

import prefs.AnnouncerPrefs;

public class OngoingCallActivity extends BaseActivity {
    /**
     * Must be assigned before onCreate runs, because onCreate ends by passing it to
     * showCallerInfo.
     */
    public static CallerInfo callInfo;
    /**
     * These static views are rebound on every onCreate, so they always point at the most recently
     * created screen and stay null before the first one.
     */
    public static TextView nameView;
    public static CircleImageView portraitView;
    public static ImageView placeholderView;
    public static TextView telView;
    /**
     * Holds the most recently created activity; showCallerInfo takes its application context for
     * Glide.
     */
    public static OngoingCallActivity instance;
    public static Camera camera;
    public static Camera.Parameters cameraParameters;
    public static Timer timer;
    public static Context appContext;

    public ThemeLoader themeRepository;


    public final long timeoutMs = 100;
    public final long pollIntervalMs = 100;
    public boolean isCallAccepted = false;

    public boolean isDiyTheme;

    public VideoView videoView;
    public ImageView themeView;
    public SharedPreferences themePrefs;
    public String themeName;
    public boolean isWallpaperTheme;
    public boolean isCallEnded = false;
    public AnnouncerPrefs announcerPrefs;


    /**
     * Walks the running-service list and returns true on the first entry whose class name matches
     * AnnouncerService. On Android 8.0 and later this list covers only the app's own services,
     * which still includes AnnouncerService.
     */
    public static boolean isAnnouncerRunning(OngoingCallActivity ongoingCallActivity, Context context) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (AnnouncerService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs onCreate to have bound the static views first, and info must not be null. The portrait
     * loads only when info.photoUri is non-null. Otherwise only the placeholder is shown, and the
     * portrait's visibility is left unchanged.
     */
    public static void showCallerInfo(CallerInfo info) {
        nameView.setText(info.contactName);
        nameView.setVisibility(View.VISIBLE);
        telView.setText(info.number);
        telView.setVisibility(View.VISIBLE);

        if (info.photoUri != null) {

                Glide.with(instance.getApplicationContext()).load(info.photoUri).into(portraitView);

            portraitView.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);
        } else {
            placeholderView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ongoing_call);
        // API 27 and later go through WindowFlagsUtil; older versions add FLAG_SHOW_WHEN_LOCKED
        // and FLAG_TURN_SCREEN_ON to the window directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            WindowFlagsUtil.showCallOverLockScreen(this);
            WindowFlagsUtil.turnCallScreenOn(this);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        AdsHelper.showBanner(this, findViewById(R.id.banner_ad), getString(R.string.bannerId));

        // These are set before the theme is loaded, because the Glide calls and AnnouncerPrefs
        // below and endCall's permission check all use appContext.
        instance = this;
        appContext = getApplicationContext();
        announcerPrefs= new AnnouncerPrefs(appContext);
        themeRepository = new ThemeLoader(getApplicationContext(), 0);
        themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE);
        // Defaults to an empty string; with no saved name the video branch would build themePath +
        // "/video/.mp4".
        themeName = this.themePrefs.getString("themeName", "");
        this.isDiyTheme = themePrefs.getBoolean("diyTheme", false);
        themePrefs.getBoolean("liveTheme", false);
        this.isWallpaperTheme = themePrefs.getBoolean("wallpaperTheme", false);
        videoView = findViewById(R.id.video_view);
        themeView = findViewById(R.id.iv_theme);
        if (isDiyTheme) {
            themeView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            // For DIY themes the stored name is resolved through ThemeLoader, and the path it
            // returns is loaded as a still image.
            ThemeInfo themeInfo = themeRepository.getTheme(themeName);

                Glide.with(appContext).load(themeInfo.path).into(themeView);

        } else if (!isWallpaperTheme) {
            // LIVE
            themeView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // For example, themeName "ocean" gives themePath + "/video/ocean.mp4". The image
            // branch builds "/image/ocean.jpg" the same way.
            String videoPath = MyApplication.themePath + "/video/" + themeName + ".mp4";
            // The video is played through a FileProvider content URI, while the image branch below
            // hands Glide a plain file path.
            Uri videoUri = FileProvider.getUriForFile(appContext, MyApplication.PROVIDER_AUTHORITY, new File(videoPath));
            videoView.setVideoURI(videoUri);
            videoView.requestFocus();

            videoView.setOnPreparedListener(new VideoPreparedListener(2, this));


        } else {
            // Img
            themeView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);

            String imagePath = MyApplication.themePath + "/image/" + themeName + ".jpg";

                Glide.with(appContext).load(imagePath).into(themeView);

        }

        nameView = findViewById(R.id.tv_name);
        telView = findViewById(R.id.tv_tel);
        portraitView = findViewById(R.id.iv_portrait);
        placeholderView = findViewById(R.id.image_placeholder);
        ImageView acceptButton = findViewById(R.id.iv_micro_accept);
        ImageView declineButton = findViewById(R.id.iv_micro_decline);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        acceptButton.setAnimation(animation);

        // With "right", the accept view gets the accept image and code 0, and the decline view
        // gets code 1. Otherwise the images swap, and codes 2 and 3 go to the decline and accept
        // views, so each layout uses its own pair of codes.
        if (this.themePrefs.getString("AnsPos", "right").equals("right")) {
            acceptButton.setImageDrawable(getResources().getDrawable(R.drawable.accept1));
            acceptButton.setOnClickListener(new CallActionClickListener(this, 0));
            declineButton.setImageDrawable(getResources().getDrawable(R.drawable.decline1));
            declineButton.setOnClickListener(new CallActionClickListener(this, 1));

        } else {

            declineButton.setImageDrawable(getResources().getDrawable(R.drawable.accept1));
            declineButton.setOnClickListener(new CallActionClickListener(this, 2));

            acceptButton.setImageDrawable(getResources().getDrawable(R.drawable.decline1));
            acceptButton.setOnClickListener(new CallActionClickListener(this, 3));
        }
        // Must come after the four static caller views are bound above, since showCallerInfo
        // writes to them directly.
        showCallerInfo(callInfo);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(new CallStateListener(0, this), PhoneStateListener.LISTEN_CALL_STATE);

    }
    /**
     * Stops the video first, then calls acceptRingingCall by reflection. A missing method or a
     * failing call is only logged, and finish runs either way.
     */
    public final void acceptCall() {
        stopVideo();

        try {
            TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
            Method acceptRingingCall = telecomManager.getClass().getMethod("acceptRingingCall");
            acceptRingingCall.invoke(telecomManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Returns without finishing when READ_PHONE_STATE is not granted or no
     * TelecomManager is available. The call below runs only on API 28 and later while a call is in
     * progress.
     */
    public final void endCall() {
        stopVideo();

        try {
            TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || telecomManager == null) {
                return;
            }
            if (telecomManager.isInCall() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                telecomManager.endCall();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both when the end request ran and when an exception was caught and logged.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stopVideo is also called from acceptCall and endCall, so after either of them it runs a
        // second time here.
        stopVideo();
    }

    /**
     * Can be called any number of times: it acts only when videoView exists and is playing, and
     * any exception from the player is logged.
     */
    public final void stopVideo() {

        try {
            if (videoView != null && videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
