package com.galdalia.colorcallershow.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.r_2;

import callbacks.TestDeviceInfoCallback;

import checks.NullChecks;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bumptech.glide.c_2;
import com.galdalia.colorcallershow.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import diagnostics.PushDebugController;

import handlers.PermissionResultHandler;

import init.AppInitializer;

import loader.ThemeLoader;

import logging.PushDebugManager;
import logging.PushLogLevel;

import mainthread.MainContextHolder;

import pushnotifications.NotificationsManager;

import push.PermissionContinuation;
import push.PushClient;

import queue.PendingRequestQueue;

import request.QueuedRequest;

import runtime.ExecutionContexts;
import runtime.MainContext;

import scheduler.BackgroundContext;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide entry point. It publishes static paths and singletons, then starts the ad SDK,
 * analytics and the push client.
 */
public class MyApplication extends Application implements ATSplashExListener, Application.ActivityLifecycleCallbacks, r_2 {
    public static final ArrayList cachedThemes;
    public static String currentTheme;
    public static final ArrayList downloadedThemes;
    public static final ArrayList favoriteThemes;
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
    public PendingRequestQueue requestQueue;
    public ATSplashAd splashAd;
    public final String splashPlacement = "";
    public static String userAvatar;
    public static String diyBackgroundCopyPath = null;
    public static String diyThemeCopyPath = null;
    public static String themePath = null;
    public static ArrayList themeList = new ArrayList<>();

    /**
     * The queue is created on first use. The request is linked, tracked and numbered before it
     * reaches a dispatch queue. Cacheable requests go to the cache queue, all others to the
     * network queue.
     */
    public final void addToRequestQueue(QueuedRequest request, String tag) {
        TextUtils.isEmpty(tag);
        if (this.requestQueue == null) {
            this.requestQueue = c_2.k(getApplicationContext());
        }
        PendingRequestQueue queue = this.requestQueue;
        request.requestQueue = queue;
        // currentRequests is a shared set, so it is locked for the add.
        synchronized ((Set) queue.currentRequests) {
            ((Set) queue.currentRequests).add(request);
        }
        // Sequence numbers rise by one per added request, e.g. the third request added gets 3.
        request.sequence = ((AtomicInteger) queue.sequenceGenerator).incrementAndGet();
        request.addMarker("add-to-queue");
        queue.onRequestAdded();
        if (!request.shouldCache) {
            ((PriorityBlockingQueue) queue.networkQueue).add(request);
        } else {
            ((PriorityBlockingQueue) queue.cacheQueue).add(request);
        }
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
        // After a splash ad is dismissed, the next one is loaded so an ad is ready for the
        // following show.
        this.splashAd.loadAd();
    }

    @Override
    public final void onAdLoadTimeout() {
    }

    @Override
    public final void onAdLoaded(boolean z) {
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo adInfo, boolean z) {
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
        // The three paths live under the internal files directory. They are set before ThemeLoader
        // and AppInitializer run.
        themePath = getFilesDir() + "/theme";
        diyBackgroundCopyPath = getFilesDir() + "/diy_bg_copy";
        diyThemeCopyPath = getFilesDir() + "/diy_theme_copy";

        new ThemeLoader(this, 0);
        application = this;
        AppInitializer.initialize(this);

        registerActivityLifecycleCallbacks(this);
        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(this);
        // The SDK is initialised with the app id and key before the splash ad below is created.
        ATSDK.init(this, getString(R.string.app_id), getString(R.string.app_key));
        ATSDK.testModeDeviceInfo(this, new TestDeviceInfoCallback(3));
        g0_2.A.x.b(this);
        // 5000 ms is the load timeout. onAdLoadTimeout is called when a load exceeds it.
        ATSplashAd aTSplashAd = new ATSplashAd(this, getString(R.string.splashId), this, 5000, this.splashPlacement);
        this.splashAd = aTSplashAd;
        aTSplashAd.loadAd();
        ATSDK.setDebuggerConfig(this, "YOUR_DEBUGGER_DEVICE_ID", new ATDebuggerConfig.Builder(1).build());
        FirebaseAnalytics.getInstance(this);
        // The log level is set before initWithContext so it applies from initialisation on.
        PushDebugManager debug = PushClient.getInstance().getDebug();
        PushLogLevel logLevel = PushLogLevel.VERBOSE;
        ((PushDebugController) debug).setLogLevel(logLevel);
        PushClient.getInstance().initWithContext(this, "YOUR_PUSH_APP_ID");
        NotificationsManager notifications = PushClient.getInstance().getNotifications();
        PermissionResultHandler callback = new PermissionResultHandler();
        BackgroundContext backgroundContext = ExecutionContexts.background;
        MainContext context = MainContextHolder.main;
        // Throws before requesting permission if the main context is null.
        NullChecks.checkParameterNotNull(context, "context");
        // The permission result is delivered through PermissionContinuation, which wraps the
        // handler and the main context.
        notifications.requestPermission(true, new PermissionContinuation(callback, context));

    }
}
