/*
 * Process-wide application object that holds shared static state and starts the app's services at
 * launch. onCreate records itself in the static instance fields, fixes file paths and endpoint
 * strings, and runs the theme loader and app initializer. It then starts the ad SDK and loads a
 * splash ad, creates analytics, and sets up the push client with its notification permission
 * request. The object is also the splash ad's listener, loading a new ad each time one is
 * dismissed, and it lends out a lazily built Volley queue through addToRequestQueue.
 */
package com.galdalia.colorcallershow.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.TestDeviceInfoCallback;

import kotlin.jvm.internal.Intrinsics;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galdalia.colorcallershow.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import diagnostics.PushDebugController;

import handlers.PermissionResultHandler;

import init.AppInitializer;

import data.ThemeLoader;

import logging.PushDebugManager;
import logging.PushLogLevel;

import mainthread.MainContextHolder;

import pushnotifications.NotificationsManager;

import push.PermissionContinuation;
import push.PushClient;

import runtime.ExecutionContexts;
import runtime.MainContext;

import scheduler.BackgroundContext;

import java.util.ArrayList;

public class MyApplication extends Application implements ATSplashExListener, Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * The theme lists are created once in the static block and shared across the process for as
     * long as it lives.
     */
    public static final ArrayList cachedThemes;
    public static String currentTheme;
    public static final ArrayList downloadedThemes;
    public static final ArrayList favoriteThemes;
    /**
     * Both instance and application refer to this object once onCreate has started; before that
     * they are null.
     */
    public static MyApplication instance;
    public static String userEmail;
    public static String userName;
    public static String userPhone;
    public static MyApplication application;
    public static final String PROVIDER_AUTHORITY;
    static {
        downloadedThemes = new ArrayList();
        cachedThemes = new ArrayList();
        favoriteThemes = new ArrayList();
        PROVIDER_AUTHORITY = "com.galdalia.colorcallershow.provider";
    }
    public RequestQueue requestQueue;
    /**
     * Assigned in onCreate before its first load; onAdDismiss depends on it being set.
     */
    public ATSplashAd splashAd;
    public final String splashPlacement = "";
    public static String userAvatar;
    public static String diyBackgroundCopyPath = null;
    public static String diyThemeCopyPath = null;
    public static String themePath = null;
    public static ArrayList themeList = new ArrayList<>();
    /** The catalogue endpoints: settings shipped as string resources, read in onCreate. */
    public static String baseUrl;
    public static String urlSuffix;
    public static String altBaseUrl;
    public static String altUrlSuffix;
    public static String authToken;

    /**
     * The queue is created on first use. Volley's add links, tracks and numbers the request and
     * hands it to the cache or the network queue.
     */
    public final void addToRequestQueue(Request<?> request, String tag) {
        TextUtils.isEmpty(tag);
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onAdClick(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        // Loading the next splash ad as soon as one is dismissed keeps an ad in preparation for
        // the next show.
        this.splashAd.loadAd();
    }

    @Override
    public final void onAdLoadTimeout() {
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
    }

    @Override
    public final void onNoAdError(AdError adError) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;
        application = this;
        // getFilesDir() plus a fixed suffix puts each path in app-private storage; they are set at
        // the start of onCreate so the initializers called afterwards can already read them.
        themePath = getFilesDir() + "/theme";
        diyBackgroundCopyPath = getFilesDir() + "/diy_bg_copy";
        diyThemeCopyPath = getFilesDir() + "/diy_theme_copy";
        // The endpoint and token strings come from resources, so changing them needs no code
        // change here.
        baseUrl = getString(R.string.base_url);
        urlSuffix = getString(R.string.url_suffix);
        altBaseUrl = getString(R.string.alt_base_url);
        altUrlSuffix = getString(R.string.alt_url_suffix);
        authToken = getString(R.string.auth_token);

        new ThemeLoader(this, 0);
        application = this;
        AppInitializer.initialize(this);

        // The application receives activity and process lifecycle events itself; its activity
        // callbacks have empty bodies.
        registerActivityLifecycleCallbacks(this);
        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(this);
        ATSDK.init(this, getString(R.string.app_id), getString(R.string.app_key));
        ATSDK.testModeDeviceInfo(this, new TestDeviceInfoCallback(3));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The application is passed as both the context and the listener, so the ad callbacks
        // above receive this splash ad's events; loadAd starts fetching at once.
        this.splashAd = new ATSplashAd(this, getString(R.string.splashId), this, 5000, this.splashPlacement);
        splashAd.loadAd();
        ATSDK.setDebuggerConfig(this, "YOUR_DEBUGGER_DEVICE_ID", new ATDebuggerConfig.Builder(1).build());
        FirebaseAnalytics.getInstance(this);
        PushDebugManager debug = PushClient.getInstance().getDebug();
        // The debug manager is cast to its controller type so verbose logging is set before
        // initWithContext runs.
        PushLogLevel logLevel = PushLogLevel.VERBOSE;
        ((PushDebugController) debug).setLogLevel(logLevel);
        PushClient.getInstance().initWithContext(this, "YOUR_PUSH_APP_ID");
        NotificationsManager notifications = PushClient.getInstance().getNotifications();
        PermissionResultHandler callback = new PermissionResultHandler();
        BackgroundContext backgroundContext = ExecutionContexts.background;
        MainContext context = MainContextHolder.main;
        // checkNotNullParameter throws at once if the main context holder has no context, before
        // the permission request is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The permission request's result reaches the handler through a continuation bound to the
        // main context.
        notifications.requestPermission(true, new PermissionContinuation(callback, context));

    }
}
