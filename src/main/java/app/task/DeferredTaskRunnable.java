/*
 * Runs one of many unrelated deferred jobs, picked by the kind field, on whatever thread executes
 * it, using up to three untyped operands stored at construction. The constructors fill target,
 * argument and extra in different parameter orders, and run() switches on kind and casts the
 * operands to the types that branch expects. Branches cover font and consumer callbacks, network
 * response delivery, loading ad settings from preferences, consent actions and forms, measurement
 * events, properties and app instance ids, upload job completion, header fling animation, window
 * insets, and crash report retry delays. Some branches post further work: the callable branch
 * hands its result to a new kind 1 instance on a Handler, and the fling branch reposts this same
 * object each animation frame.
 */
package app.task;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.appcompat.widget.g4_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;

import app.ads.AdQuery;
import app.ads.AdQueryBuilder;
import app.ads.AdType;
import app.adevent.AdEventDispatcher;
import app.behavior.FlingHeaderBehavior;
import app.callback.ActivityCallback;
import app.check.Checks;
import app.consent.ConsentAction;
import app.consent.ConsentComponentFactory;
import app.consent.ConsentFormComponent;
import app.consent.ConsentFormLoader;
import app.consent.ConsentFormManager;
import app.consent.ConsentFormResources;
import app.consent.ConsentFormShowTask;
import app.consent.ConsentRunnable;
import app.consent.LoadedConsentForm;
import app.consent.UiThreadHandler;
import app.consentinfo.ConsentInfoUpdater;
import app.consentresult.ConsentResult;
import app.consentstatus.ConsentInfoListener;
import app.consentstatus.ConsentRequirement;
import app.crash.ReportQueue;
import app.font.FontCallbackHolder;
import app.future.ResultFuture;
import app.guard.ExceptionGuard;
import app.insets.InsetsApplier;
import app.jobs.ReferrerRequest;
import app.jobs.UploadJobCallback;
import app.lifecycle.ApplicationCallbacks;
import app.lifecycle.SupportLifecycleFragment;
import app.measurement.AppInstanceIdClient;
import app.measurement.AppMetadata;
import app.measurement.AppSettingsLogger;
import app.measurement.ConditionalProperty;
import app.measurement.ConfigStore;
import app.measurement.ConsentStore;
import app.measurement.ConsentType;
import app.measurement.Event;
import app.measurement.EventParams;
import app.measurement.EventProcessor;
import app.measurement.EventStore;
import app.measurement.EventUtils;
import app.measurement.LogParam;
import app.measurement.LogSink;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementTask;
import app.measurement.ReferrerClient;
import app.measurement.ServiceHub;
import app.measurement.ServiceLogger;
import app.measurement.ServiceStatus;
import app.measurement.UploadJobHandler;
import app.measurement.UserAttribute;
import app.names.NameMapper;
import app.network.NetworkRequest;
import app.query.ActionTask;
import app.query.QueryInfoRequester;
import app.queryinfo.QueryCallback;
import app.queryinfo.QueryGenerator;
import app.report.CrashReport;
import c2.WorkToken;
import app.request.RequestDispatcher;
import app.request.RequestListener;
import app.requestid.RequestId;
import app.services.AdServices;
import app.tasks.TaskCompletion;
import app.util.AppSettingsCache;
import app.util.Logger;
import app.util.WebSettings;
import app.validate.SdkValidator;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.facebook.b0_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.ra_2;
import com.google.android.gms.internal.measurement.EesEvaluator;
import com.google.android.gms.internal.measurement.Param;
import com.google.android.gms.internal.measurement.ParamBuilder;
import com.google.android.gms.internal.measurement.ParamList;
import com.google.android.gms.internal.measurement.ParamListBuilder;
import com.google.android.gms.internal.measurement.ParcelHelper;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is fixed at construction except kind, which is public and mutable; run() reads kind
 * once on entry, so changing it later only affects later runs.
 */
public final class DeferredTaskRunnable implements Runnable {
    // Selects which task run() performs.
    public int kind;
    /**
     * The runtime types of target, argument and extra depend on kind, and each branch casts them
     * to what it expects, so an operand that does not match its kind fails with ClassCastException
     * when run.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Kind 24 steps one frame of a header fling: target is the CoordinatorLayout, argument the
     * header view and extra the behavior that owns the scroller.
     */
    private void updateAppBarScroll() {
        View view = (View) this.argument;
        // A null view or a null scroller ends the loop without posting again.
        if (view != null) {
            FlingHeaderBehavior headerBehavior = (FlingHeaderBehavior) this.extra;
            OverScroller overScroller = headerBehavior.scroller;
            if (overScroller != null) {
                // computeScrollOffset() advances the scroller to the current time and returns true
                // while motion remains, so getCurrY() below reads this frame's position.
                boolean computeScrollOffset = overScroller.computeScrollOffset();
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (computeScrollOffset) {
                    headerBehavior.setOffset(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                    // Reposting this same object keeps kind and operands, so the loop continues
                    // frame by frame until the first frame where computeScrollOffset() returns
                    // false.
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    AppBarLayout.Behavior baseBehavior = (AppBarLayout.Behavior) headerBehavior;
                    baseBehavior.getClass();
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    if (appBarLayout.isLiftOnScroll()) {
                    }
                }
            }
        }
    }

    /**
     * Kind 25 passes the view in target and the FrameLayout in argument to the insets applier held
     * in extra.
     */
    private void applyWindowInsets() {
        ((InsetsApplier) this.extra).apply((View) this.target, (FrameLayout) this.argument);
    }

    // Sends the report, then sleeps for an exponentially growing delay capped at one hour.
    private void sleepBeforeRetry() {
        // Here extra is the queue, target the report and argument the completion handed to send();
        // after send() returns, the queue's retry counter is set to zero, and if send() throws,
        // neither the reset nor the sleep happens.
        ReportQueue reportQueue = (ReportQueue) this.extra;
        reportQueue.send((CrashReport) this.target, (TaskCompletion) this.argument);
        ((AtomicInteger) ((ReportQueue) this.extra).retryState.counter).set(0);
        ReportQueue queue = (ReportQueue) this.extra;
        // This is the time per report in milliseconds, grown by base to the power of
        // retryExponent() and capped at 3,600,000 ms. For example, ratePerMinute 10 gives 6,000
        // ms, and base 2 with exponent 3 gives 8 × 6,000 = 48,000 ms, logged as "48.00 s". A rate
        // of zero makes perReport infinite, so the cap applies.
        double perReport = 60000.0 / queue.ratePerMinute;
        double exponent = queue.retryExponent();
        double min = Math.min(3600000.0d, Math.pow(queue.base, exponent) * perReport);
        // Locale.US makes the decimal separator a period whatever the device locale is.
        String format = String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(min / 1000.0)});
        StringBuilder builder = new StringBuilder("Delay for: ");
        builder.append(format).append(" s for report: ");
        builder.append(((CrashReport) this.target).identifier);
        String message = builder.toString();
        // The message is built every time but only written when debug
        // logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        try {
            // The cast truncates toward zero, so 48,000.0 sleeps 48000 ms and any fractional
            // millisecond is dropped; an interruption ends the sleep early and the method then
            // returns.
            Thread.sleep((long) min);
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Prepares kind 8, which loads the ad settings cache from the private preferences file opened
     * through the given context.
     */
    public DeferredTaskRunnable(AppSettingsCache settingsCache, Context context) {
        this.kind = 8;
        this.target = settingsCache;
        this.argument = context;
        this.extra = "admob";
    }

    /**
     * Kind 20 fetches the app instance id for the AppMetadata in argument through the
     * MeasurementTask in extra and publishes it in the AtomicReference in target, gated on
     * analytics storage consent.
     */
    private final void fetchAppInstanceIdLocked() {
        // The whole lookup holds the monitor of the reference in target, which notify() in the
        // finally block needs; one thread waiting on that reference is woken on every exit path,
        // whether an id, null or nothing new was stored.
        synchronized ((AtomicReference) this.target) {
            try {
                try {
                    AppSettingsLogger settings = ((MeasurementContext) ((MeasurementTask) this.extra).context).settings;
                    MeasurementContext.checkInitialized(settings);
                    // Without analytics storage consent the service is not called: the stored id
                    // is cleared in both the consent store and the settings, and the reference is
                    // set to null.
                    if (settings.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementTask measurementTask = (MeasurementTask) this.extra;
                        AppInstanceIdClient service = measurementTask.service;
                        // With no service connection the method logs and returns; the reference
                        // keeps its earlier value and finally still notifies.
                        if (service == null) {
                            ServiceLogger logger = ((MeasurementContext) measurementTask.context).logger;
                            MeasurementContext.checkActive(logger);
                            logger.error.log("Failed to get app instance id");
                            return;
                        }
                        // The reference is set from the service reply even when that reply is
                        // null.
                        Checks.checkNotNull((AppMetadata) this.argument);
                        ((AtomicReference) this.target).set(service.getAppInstanceId((AppMetadata) this.argument));
                        String appInstanceId = (String) ((AtomicReference) this.target).get();
                        // Only a non-null id is copied into the consent store and the settings, so
                        // a null reply leaves their earlier values; onServiceCall() runs after
                        // this check either way, but not after a RemoteException.
                        if (appInstanceId != null) {
                            ConsentStore consentStore = ((MeasurementContext) ((MeasurementTask) this.extra).context).consentStore;
                            MeasurementContext.checkPresent(consentStore);
                            consentStore.appInstanceId.set(appInstanceId);
                            AppSettingsLogger settings2 = ((MeasurementContext) ((MeasurementTask) this.extra).context).settings;
                            MeasurementContext.checkInitialized(settings2);
                            settings2.appInstanceId.setValue(appInstanceId);
                        }
                        ((MeasurementTask) this.extra).onServiceCall();
                    } else {
                        ServiceLogger logger = ((MeasurementContext) ((MeasurementTask) this.extra).context).logger;
                        MeasurementContext.checkActive(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        ConsentStore consentStore = ((MeasurementContext) ((MeasurementTask) this.extra).context).consentStore;
                        MeasurementContext.checkPresent(consentStore);
                        consentStore.appInstanceId.set(null);
                        AppSettingsLogger settings3 = ((MeasurementContext) ((MeasurementTask) this.extra).context).settings;
                        MeasurementContext.checkInitialized(settings3);
                        settings3.appInstanceId.setValue(null);
                        ((AtomicReference) this.target).set(null);
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and leaves the reference unchanged.
                    ServiceLogger logger = ((MeasurementContext) ((MeasurementTask) this.extra).context).logger;
                    MeasurementContext.checkActive(logger);
                    logger.error.logArg(e, "Failed to get app instance id");
                }
            } finally {
                ((AtomicReference) this.target).notify();
            }
        }
    }

    /**
     * Kind 21 does the same consent-gated lookup as kind 20, but sends the id to the receiver in
     * argument instead of a shared reference; target holds the AppMetadata and extra the
     * MeasurementTask.
     */
    private final void fetchAppInstanceIdAndSave() {
        Object metadata = this.target;
        Object receiver = this.argument;
        Object task = this.extra;
        // Stays null unless the service returns an id, so a denied consent, a missing connection
        // or a RemoteException all deliver null.
        String appInstanceId = null;
        try {
            AppSettingsLogger settings = ((MeasurementContext) ((MeasurementTask) task).context).settings;
            MeasurementContext.checkInitialized(settings);
            if (settings.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                MeasurementTask measurementTask = (MeasurementTask) task;
                AppInstanceIdClient service = measurementTask.service;
                if (service == null) {
                    ServiceLogger logger = ((MeasurementContext) measurementTask.context).logger;
                    MeasurementContext.checkActive(logger);
                    logger.error.log("Failed to get app instance id");
                } else {
                    Checks.checkNotNull((AppMetadata) metadata);
                    appInstanceId = service.getAppInstanceId((AppMetadata) metadata);
                    if (appInstanceId != null) {
                        ConsentStore consentStore = ((MeasurementContext) ((MeasurementTask) task).context).consentStore;
                        MeasurementContext.checkPresent(consentStore);
                        consentStore.appInstanceId.set(appInstanceId);
                        AppSettingsLogger settings2 = ((MeasurementContext) ((MeasurementTask) task).context).settings;
                        MeasurementContext.checkInitialized(settings2);
                        settings2.appInstanceId.setValue(appInstanceId);
                    }
                    ((MeasurementTask) task).onServiceCall();
                }
            } else {
                ServiceLogger logger = ((MeasurementContext) ((MeasurementTask) task).context).logger;
                MeasurementContext.checkActive(logger);
                logger.info.log("Analytics storage consent denied; will not get app instance id");
                ConsentStore consentStore = ((MeasurementContext) ((MeasurementTask) task).context).consentStore;
                MeasurementContext.checkPresent(consentStore);
                consentStore.appInstanceId.set(null);
                AppSettingsLogger settings3 = ((MeasurementContext) ((MeasurementTask) task).context).settings;
                MeasurementContext.checkInitialized(settings3);
                settings3.appInstanceId.setValue(null);
            }
        } catch (RemoteException e) {
            ServiceLogger logger = ((MeasurementContext) ((MeasurementTask) task).context).logger;
            MeasurementContext.checkActive(logger);
            logger.error.logArg(e, "Failed to get app instance id");
        } finally {
            // Runs on every exit path, including exceptions other than RemoteException before they
            // propagate, so the receiver is always sent a value.
            EventStore eventStore = ((MeasurementContext) ((MeasurementTask) task).context).eventStore;
            MeasurementContext.checkInitialized(eventStore);
            eventStore.sendAppInstanceId(appInstanceId, (com.google.android.gms.internal.measurement.BundleReceiver) receiver);
        }
    }

    /**
     * Kind 22 sends the Bundle in argument as default event parameters, with the AppMetadata in
     * target, over the connection held by the MeasurementTask in extra; a missing connection or a
     * RemoteException is logged and the call is not retried.
     */
    private final void sendDefaultEventParams() {
        Object metadata = this.target;
        MeasurementTask measurementTask = (MeasurementTask) this.extra;
        AppInstanceIdClient appInstanceIdClient = measurementTask.service;
        if (appInstanceIdClient == null) {
            ServiceLogger logger = ((MeasurementContext) measurementTask.context).logger;
            MeasurementContext.checkActive(logger);
            logger.error.log("Failed to send default event parameters to service");
            return;
        }
        try {
            Checks.checkNotNull((AppMetadata) metadata);
            appInstanceIdClient.setDefaultEventParameters((Bundle) this.argument, (AppMetadata) metadata);
        } catch (RemoteException e) {
            ServiceLogger logger = ((MeasurementContext) measurementTask.context).logger;
            MeasurementContext.checkActive(logger);
            logger.error.logArg(e, "Failed to send default event parameters to service");
        }
    }

    /**
     * Stores the operands in their natural order; the trailing int is not stored, and the extra
     * parameter only separates this overload from the four-argument one, which takes extra first.
     */
    public DeferredTaskRunnable(Object target, Object argument, Object extra, int kind, int unused) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Builds the crash report retry task; 26 has no case of its own in run(), so the default
     * branch handles it.
     */
    public DeferredTaskRunnable(ReportQueue reportQueue, CrashReport report, TaskCompletion completion) {
        this(reportQueue, report, completion, 26);
    }

    /**
     * Parameter order is extra, target, argument, unlike the five-argument form; case 2 relies on
     * this order when it builds its kind 1 instance.
     */
    public DeferredTaskRunnable(Object extra, Object target, Object argument, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch below ends in a return or a throw, so no case falls through into the next.
        int i = this.kind;
        switch (i) {
            case 0: {
                // Kind 0: when the holder has no callback, the typeface is dropped.
                FontCallbackHolder holder = (FontCallbackHolder) this.target;
                Typeface typeface = (Typeface) this.argument;
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) holder.callback;
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                }
                return;
            }
            // Kind 1: in the instance built by case 2, target is the consumer and argument the
            // callable's result.
            case 1:
                ((Consumer) this.target).accept(this.argument);
                return;
            case 2: {
                // Kind 2 runs the callable in target on the current thread and delivers its result
                // by posting a kind 1 task to the Handler in extra, so the consumer runs on that
                // Handler's thread; if call() throws any Exception, the consumer receives null.
                Object result = null;
                try {
                    result = ((Callable) this.target).call();
                } catch (Exception unused) {
                }
                // Through the four-argument constructor this instance goes into extra, the
                // consumer into target and the result into argument, which is what case 1 reads.
                Consumer consumer = (Consumer) this.argument;
                ((Handler) this.extra).post(new DeferredTaskRunnable(this, consumer, result, 1));
                return;
            }
            case 3: {
                // Kind 3 blocks on the future in extra; if the wait is interrupted or the
                // computation threw, the listener is told true, the initial value.
                boolean result = true;
                try {
                    result = (Boolean) ((ResultFuture) this.extra).get();
                } catch (InterruptedException | ExecutionException unused2) {
                }
                ((RequestListener) this.target).onFinished((RequestId) this.argument, result);
                return;
            }
            case 4:
                ((RequestDispatcher) this.target).processor.dispatch((WorkToken) this.argument, (b0_2) this.extra);
                return;
            case 5: {
                // Kind 5 delivers a network response; entering and leaving errorLock with an empty
                // block first waits for any thread that currently holds that lock.
                synchronized (((NetworkRequest) this.target).errorLock) {
                }
                // A response counts as a success exactly when its error field is null.
                boolean succeeded = ((VolleyError) ((Response) this.argument).error) == null;
                NetworkRequest request = (NetworkRequest) this.target;
                Response response = (Response) this.argument;
                if (succeeded) {
                    request.getClass();
                    String body = (String) response.result;
                    Listener responseListener;
                    // The listener is copied while holding responseLock and called after the lock
                    // is released, so the callback does not run under the lock.
                    synchronized (request.responseLock) {
                        responseListener = request.responseListener;
                    }
                    if (responseListener != null) {
                        ((ActivityCallback) responseListener).onResponse(body);
                    }
                } else {
                    Throwable error = (VolleyError) response.error;
                    ErrorListener errorListener;
                    synchronized (request.errorLock) {
                        errorListener = request.errorListener;
                    }
                    if (errorListener != null) {
                        error.printStackTrace();
                    }
                }
                // An intermediate response only adds a marker and leaves the request open;
                // otherwise the request is finished with "done".
                if (((Response) this.argument).intermediate) {
                    ((NetworkRequest) this.target).addMarker("intermediate-response");
                } else {
                    ((NetworkRequest) this.target).finish("done");
                }
                // The optional runnable in extra runs last, after the request has been marked or
                // finished; null skips it.
                Runnable runnable = (Runnable) this.extra;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 6:
                // Kind 6 logs an app event named by target with the Bundle in argument; nothing is
                // logged while the guard reports this runnable as disabled, and any Throwable,
                // errors included, goes to the guard instead of propagating.
                if (!ExceptionGuard.isDisabled(this)) {
                    try {
                        HashSet behaviors = com.facebook.FacebookSdk.loggingBehaviors;
                        SdkValidator.checkInitialized();
                        com.facebook.appevents.AppEventsLogger eventsLogger = com.facebook.appevents.AppEventsLogger.newLogger(com.facebook.FacebookSdk.applicationContext);
                        String eventName = (String) this.target;
                        Bundle parameters = (Bundle) this.argument;
                        eventsLogger.loggerImpl.logEvent(parameters, eventName);
                    } catch (Throwable th) {
                        ExceptionGuard.handle(this, th);
                    }
                }
                return;
            case 7: {
                // Kind 7 passes the string in argument and the map in extra to the dispatcher's
                // listener; with no listener set the call is dropped.
                AdEventDispatcher dispatcher = (AdEventDispatcher) this.target;
                String str2 = (String) this.argument;
                Map map = (Map) this.extra;
                nk listener = (fv) dispatcher.listener;
                if (listener != null) {
                    listener.e(str2, map);
                }
                return;
            }
            case 8: {
                // Kind 8: target is the settings cache and argument the Context used to open the
                // preferences file.
                AppSettingsCache settingsCache = (AppSettingsCache) this.target;
                Context context = (Context) this.argument;
                settingsCache.getClass();
                // MODE_PRIVATE restricts the file to the calling app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Every field below is replaced while holding the cache's lock, so another thread
                // that takes the same lock sees either none or all of the loaded values.
                synchronized (settingsCache.lock) {
                    settingsCache.preferences = sharedPreferences;
                    settingsCache.editor = editor;
                    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    // Each read passes the field's current value as its default, so a key missing
                    // from the file leaves the field as it was; for example, with no use_https
                    // entry, useHttps keeps whatever it already held.
                    settingsCache.useHttps = settingsCache.preferences.getBoolean("use_https", settingsCache.useHttps);
                    settingsCache.contentUrlOptedOut = settingsCache.preferences.getBoolean("content_url_opted_out", settingsCache.contentUrlOptedOut);
                    settingsCache.contentUrlHashes = settingsCache.preferences.getString("content_url_hashes", settingsCache.contentUrlHashes);
                    settingsCache.gadIdless = settingsCache.preferences.getBoolean("gad_idless", settingsCache.gadIdless);
                    settingsCache.contentVerticalOptedOut = settingsCache.preferences.getBoolean("content_vertical_opted_out", settingsCache.contentVerticalOptedOut);
                    settingsCache.contentVerticalHashes = settingsCache.preferences.getString("content_vertical_hashes", settingsCache.contentVerticalHashes);
                    settingsCache.versionCode = settingsCache.preferences.getInt("version_code", settingsCache.versionCode);
                    // appSettings is rebuilt from the stored JSON string and last-update time,
                    // each falling back to the value already held by the current object.
                    settingsCache.appSettings = new cs(settingsCache.preferences.getString("app_settings_json", settingsCache.appSettings.e), settingsCache.preferences.getLong("app_settings_last_update_ms", settingsCache.appSettings.f));
                    settingsCache.appLastBackgroundTimeMs = settingsCache.preferences.getLong("app_last_background_time_ms", settingsCache.appLastBackgroundTimeMs);
                    settingsCache.requestInSessionCount = settingsCache.preferences.getInt("request_in_session_count", settingsCache.requestInSessionCount);
                    settingsCache.firstAdRequestTimeMs = settingsCache.preferences.getLong("first_ad_req_time_ms", settingsCache.firstAdRequestTimeMs);
                    settingsCache.neverPoolSlots = settingsCache.preferences.getStringSet("never_pool_slots", settingsCache.neverPoolSlots);
                    settingsCache.displayCutout = settingsCache.preferences.getString("display_cutout", settingsCache.displayCutout);
                    settingsCache.appMeasurementNpa = settingsCache.preferences.getInt("app_measurement_npa", settingsCache.appMeasurementNpa);
                    settingsCache.sdAppMeasureNpa = settingsCache.preferences.getInt("sd_app_measure_npa", settingsCache.sdAppMeasureNpa);
                    settingsCache.sdAppMeasureNpaTimestamp = settingsCache.preferences.getLong("sd_app_measure_npa_ts", settingsCache.sdAppMeasureNpaTimestamp);
                    settingsCache.inspectorInfo = settingsCache.preferences.getString("inspector_info", settingsCache.inspectorInfo);
                    settingsCache.linkedDevice = settingsCache.preferences.getBoolean("linked_device", settingsCache.linkedDevice);
                    settingsCache.linkedAdUnit = settingsCache.preferences.getString("linked_ad_unit", settingsCache.linkedAdUnit);
                    // These three IABTCF_ keys are read with getString, which per
                    // SharedPreferences throws ClassCastException when the stored value under that
                    // key has another type.
                    settingsCache.gdprApplies = settingsCache.preferences.getString("IABTCF_gdprApplies", settingsCache.gdprApplies);
                    settingsCache.purposeConsents = settingsCache.preferences.getString("IABTCF_PurposeConsents", settingsCache.purposeConsents);
                    settingsCache.tcString = settingsCache.preferences.getString("IABTCF_TCString", settingsCache.tcString);
                    settingsCache.hasConsentForCookies = settingsCache.preferences.getInt("gad_has_consent_for_cookies", settingsCache.hasConsentForCookies);
                    try {
                        // A missing key gives "{}", an empty object; JSON that fails to parse is
                        // logged and nativeAdvancedSettings keeps its previous value.
                        settingsCache.nativeAdvancedSettings = new JSONObject(settingsCache.preferences.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e3) {
                        Logger.error("Could not convert native advanced settings to json object", e3);
                    }
                    // Called inside the lock, after every field has been loaded.
                    settingsCache.onPreferencesLoaded();
                }
                return;
            }
            case 9: {
                // Kind 9: target is the requester, argument the Bundle of extras and extra the
                // callback that receives the generated query.
                QueryInfoRequester requester = (QueryInfoRequester) this.target;
                Bundle bundle = (Bundle) this.argument;
                QueryCallback callbackListener = (QueryCallback) this.extra;
                requester.getClass();
                WebSettings webSettings = AdServices.INSTANCE.webSettings;
                Context requesterContext = requester.context;
                CookieManager cookieManager = webSettings.getCookieManager();
                // accept_3p_cookie is true only when a CookieManager is available and it accepts
                // third-party cookies for the requester's WebView; with no CookieManager it is
                // false.
                bundle.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(requester.webView) : false);
                // The query is always built for the banner format, with the Bundle, now holding
                // the cookie flag, as its extras.
                AdType adFormat = AdType.BANNER;
                AdQueryBuilder queryBuilder = new AdQueryBuilder();
                queryBuilder.setExtras(bundle);
                QueryGenerator.generate(requesterContext, adFormat, new AdQuery(queryBuilder), callbackListener);
                return;
            }
            case 10: {
                ApplicationCallbacks callbacks = (ApplicationCallbacks) this.extra;
                callbacks.getClass();
                callbacks.getClass();
                callbacks.getClass();
                callbacks.getClass();
                callbacks.getClass();
                return;
            }
            case 11: {
                // Kind 11 replays lifecycle calls on the callback in target, in ascending order,
                // up to the fragment's current state; for example, state 3 makes the calls for
                // thresholds 1, 2 and 3 and skips those for 4 and 5, and state 0 makes none.
                SupportLifecycleFragment fragment = (SupportLifecycleFragment) this.extra;
                if (fragment.state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.target;
                    Bundle savedState = fragment.savedState;
                    Bundle callbackState = null;
                    // Without saved state the callback receives null; otherwise it gets the
                    // sub-bundle stored under the key in argument, which may itself be null.
                    if (savedState != null) {
                        callbackState = savedState.getBundle((String) this.argument);
                    }
                    lifecycleCallback.d(callbackState);
                }
                if (fragment.state >= 2) {
                    ((LifecycleCallback) this.target).g();
                }
                if (fragment.state >= 3) {
                    ((LifecycleCallback) this.target).e();
                }
                if (fragment.state >= 4) {
                    ((LifecycleCallback) this.target).h();
                }
                if (fragment.state >= 5) {
                    ((LifecycleCallback) this.target).getClass();
                }
                return;
            }
            case 12: {
                // Kind 12 runs the action named by target, with the JSON args in argument, against
                // the ConsentAction handlers in extra until one reports it handled.
                String actionName = (String) this.target;
                String actionArgs = (String) this.argument;
                ConsentAction[] consentActionArr = (ConsentAction[]) this.extra;
                // An empty or null name is logged and no handler runs.
                if (!TextUtils.isEmpty(actionName)) {
                    // toLowerCase() without an argument lowercases using the default locale.
                    String lowerCase = actionName.toLowerCase();
                    JSONObject argsObject = new JSONObject();
                    // Empty or null args give an empty JSON object, while args that fail to parse
                    // end the whole action before any handler runs.
                    if (!TextUtils.isEmpty(actionArgs)) {
                        try {
                            argsObject = new JSONObject(actionArgs);
                        } catch (JSONException e4) {
                            Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + actionArgs);
                            return;
                        }
                    }
                    Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + argsObject.toString());
                    for (ConsentAction consentAction : consentActionArr) {
                        ActionTask actionTask = new ActionTask(consentAction, lowerCase, argsObject, 2);
                        // Each handler runs on its own executor while this thread blocks in get(),
                        // so handlers are tried one after another and never in parallel.
                        FutureTask futureTask = new FutureTask(actionTask);
                        consentAction.executor().execute(futureTask);
                        try {
                            // The first handler returning true ends the search; false, a thrown
                            // exception or an interruption moves on to the next, and if no handler
                            // returns true the branch simply returns.
                            if ((Boolean) futureTask.get()) {
                                return;
                            }
                        } catch (ExecutionException e5) {
                            Log.d("UserMessagingPlatform", androidx.activity.Strings.concat("Failed to run Action[", lowerCase, "]: "), e5.getCause());
                        } catch (InterruptedException e6) {
                            Log.d("UserMessagingPlatform", androidx.activity.Strings.concat("Thread interrupted for Action[", lowerCase, "]: "), e6);
                        }
                    }
                    return;
                }
                Log.d("UserMessagingPlatform", "Error on action: empty action name");
                return;
            }
            case 13: {
                // Kind 13: target is the updater, argument the listener and extra the fetched
                // consent result.
                ConsentInfoUpdater updater = (ConsentInfoUpdater) this.target;
                ConsentInfoListener infoListener = (ConsentInfoListener) this.argument;
                ConsentResult consentResult = (ConsentResult) this.extra;
                Handler handler = (Handler) updater.handler;
                // getClass() throws NullPointerException here if the listener is null, before
                // anything is posted.
                infoListener.getClass();
                // The listener is notified by a post to the updater's handler before any form
                // loading starts, so that notification does not wait for the form.
                handler.post(new ConsentRunnable(0, infoListener));
                // A form is preloaded whenever the requirement is anything other than
                // NOT_REQUIRED.
                if (((ConsentRequirement) consentResult.requirement) != ConsentRequirement.NOT_REQUIRED) {
                    ConsentFormManager formManager = (ConsentFormManager) updater.formManager;
                    ConsentFormResources resources = (ConsentFormResources) formManager.formResources.get();
                    // Without cached form resources the preload is abandoned and only an error is
                    // logged.
                    if (resources == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        ConsentFormComponent component = (ConsentFormComponent) formManager.componentLoader.load();
                        component.resources = resources;
                        ConsentComponentFactory factory = (ConsentComponentFactory) component.factory;
                        LoadedConsentForm form = (LoadedConsentForm) ((ConsentFormLoader) new g4_2(factory, resources).w).load();
                        // The form is marked preloaded before it is posted, with the form manager,
                        // to the UI thread handler.
                        form.preloaded = true;
                        UiThreadHandler.HANDLER.post(new ConsentFormShowTask(formManager, 0, form));
                    }
                }
                return;
            }
            case 14: {
                // Kind 14 asks the install referrer service in target for data about the package
                // named in the request held by extra; the status check requires the calling thread
                // to be the measurement worker thread.
                ReferrerRequest referrerRequest = (ReferrerRequest) this.extra;
                ReferrerClient referrerClient = (ReferrerClient) referrerRequest.client;
                String packageName = (String) referrerRequest.packageName;
                com.google.android.gms.internal.measurement.ReferrerService referrerService = (com.google.android.gms.internal.measurement.ReferrerService) this.target;
                MeasurementContext measurementContext = referrerClient.context;
                ServiceStatus status = measurementContext.status;
                MeasurementContext.checkActive(status);
                status.checkOnWorkerThread();
                Bundle requestBundle = new Bundle();
                requestBundle.putString("package_name", packageName);
                try {
                    ra_2 serviceStub = (com.google.android.gms.internal.measurement.ReferrerServiceProxy) referrerService;
                    // The request bundle is written into a Parcel and sent through the service
                    // proxy, and the reply Parcel is recycled after its Bundle has been read.
                    Parcel data = serviceStub.v2();
                    ParcelHelper.writeParcelable(data, requestBundle);
                    Parcel reply = serviceStub.D2(data, 1);
                    Bundle responseBundle = (Bundle) ParcelHelper.createParcelable(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null reply and any exception from the call are logged rather than thrown.
                    if (responseBundle == null) {
                        ServiceLogger logger = measurementContext.logger;
                        MeasurementContext.checkActive(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e7) {
                    ServiceLogger logger = measurementContext.logger;
                    MeasurementContext.checkActive(logger);
                    logger.error.logArg(e7.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                ServiceStatus status2 = measurementContext.status;
                MeasurementContext.checkActive(status2);
                status2.checkOnWorkerThread();
                MeasurementContext.fail();
                throw null;
            }
            case 15: {
                // Kind 15 stores the Bundle in extra as the default event parameters for the app
                // id in argument; it must run on the database worker thread and needs a non-empty
                // app id.
                EventProcessor processor = (EventProcessor) this.target;
                String appId = (String) this.argument;
                Bundle parameters = (Bundle) this.extra;
                MeasurementDatabase database = processor.hub.database;
                ServiceHub.checkInitialized(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                Object databaseContext = database.context;
                MeasurementContext measurementContext = (MeasurementContext) databaseContext;
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                // A null or empty Bundle is still written, as an empty parameter list.
                if (parameters != null && !parameters.isEmpty()) {
                    // Filtering runs on a copy, so the removals below do not change the caller's
                    // Bundle.
                    Bundle copy = new Bundle(parameters);
                    Iterator<String> it = copy.keySet().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        // A null key is logged and removed; otherwise the value is normalized, and
                        // a non-null result is put back and kept via continue, while a null result
                        // logs a warning and the key falls through to removal.
                        if (next == null) {
                            ServiceLogger nameLogger = measurementContext.logger;
                            MeasurementContext.checkActive(nameLogger);
                            nameLogger.error.log("Param name can't be null");
                        } else {
                            EventStore eventStore = measurementContext.eventStore;
                            MeasurementContext.checkInitialized(eventStore);
                            Object value = eventStore.normalizeParamValue(copy.get(next), next);
                            if (value != null) {
                                EventStore eventStore2 = measurementContext.eventStore;
                                MeasurementContext.checkInitialized(eventStore2);
                                eventStore2.putParam(copy, next, value);
                                continue;
                            }
                            ServiceLogger valueLogger = measurementContext.logger;
                            MeasurementContext.checkActive(valueLogger);
                            String formattedName = measurementContext.formatter.formatParam(next);
                            valueLogger.warn.logArg(formattedName, "Param value can't be null");
                        }
                        // Drops the current key from the copied Bundle.
                        it.remove();
                    }
                    eventParams = new EventParams(copy);
                } else {
                    Bundle empty = new Bundle();
                    eventParams = new EventParams(empty);
                }
                EventUtils eventUtils = database.hub.eventUtils;
                ServiceHub.checkInitialized(eventUtils);
                ParamListBuilder paramsBuilder = ParamList.newBuilder();
                paramsBuilder.copyOnWrite();
                ParamList.G(0L, (ParamList) paramsBuilder.instance);
                // Each remaining key becomes one Param in the list, with its value set by
                // EventUtils; after the filtering above, every value here is non-null.
                for (String key : eventParams.bundle.keySet()) {
                    ParamBuilder paramBuilder = Param.newBuilder();
                    paramBuilder.setName(key);
                    Object paramValue = eventParams.bundle.get(key);
                    Checks.checkNotNull(paramValue);
                    eventUtils.setParamValue(paramBuilder, paramValue);
                    paramsBuilder.addParam(paramBuilder);
                }
                // The serialized list is what gets stored, and its byte length is logged for
                // verbose tracing.
                byte[] bs = ((ParamList) paramsBuilder.build()).toByteArray();
                ServiceLogger logger = measurementContext.logger;
                MeasurementContext.checkActive(logger);
                String formattedAppId = measurementContext.formatter.formatName(appId);
                logger.verbose.logArgs(formattedAppId, Integer.valueOf(bs.length), "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", bs);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique key replaces the old one instead of being rejected; a -1
                    // result or an SQLiteException is logged and not rethrown.
                    if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        ServiceLogger insertLogger = ((MeasurementContext) databaseContext).logger;
                        MeasurementContext.checkActive(insertLogger);
                        insertLogger.error.logArg(ServiceLogger.appIdParam(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e8) {
                    ServiceLogger errorLogger = measurementContext.logger;
                    MeasurementContext.checkActive(errorLogger);
                    LogParam appIdParam = ServiceLogger.appIdParam(appId);
                    errorLogger.error.logArgs(appIdParam, e8, "Error storing default event parameters. appId");
                }
                return;
            }
            case 16: {
                // Kind 16: a conditional property whose attribute value is null is removed, and
                // any other value sets it, both for the AppMetadata in argument.
                EventProcessor processor = (EventProcessor) this.extra;
                processor.hub.checkStarted();
                ConditionalProperty conditionalProperty = (ConditionalProperty) this.target;
                Object value = conditionalProperty.userAttribute.getValue();
                Object metadata = this.argument;
                if (value == null) {
                    processor.hub.removeConditionalProperty(conditionalProperty, (AppMetadata) metadata);
                } else {
                    processor.hub.setConditionalProperty(conditionalProperty, (AppMetadata) metadata);
                }
                return;
            }
            case 17: {
                EventProcessor processor = (EventProcessor) this.extra;
                // Kind 17 processes the event in target for the app in argument, first passing it
                // through any EES evaluator configured for the package.
                Event event = (Event) this.target;
                processor.getClass();
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // renamed _cmpx, keeping its params, origin and timestamp, and is processed under
                // the new name below.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null && params.bundle.size() != 0) {
                        String string = params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            ServiceLogger logger = processor.hub.getLogger();
                            String description = event.toString();
                            logger.debug.logArg(description, "Event has been filtered ");
                            event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                AppMetadata appMetadata = (AppMetadata) this.argument;
                ServiceHub hub = processor.hub;
                ConfigStore configStore = hub.configStore;
                EventUtils eventUtils = hub.eventUtils;
                ServiceHub.checkInitialized(configStore);
                // Without EES config for the package, the event goes straight to the default
                // processing at the end.
                if (configStore.hasEesConfig(appMetadata.packageName)) {
                    LogSink verboseLog = hub.getLogger().verbose;
                    String packageName = appMetadata.packageName;
                    verboseLog.logArg(packageName, "EES config found for");
                    ConfigStore configStore2 = hub.configStore;
                    ServiceHub.checkInitialized(configStore2);
                    EesEvaluator eesEvaluator = null;
                    // An empty package name skips the cache lookup, so the evaluator stays null
                    // and default processing follows.
                    if (!TextUtils.isEmpty(packageName)) {
                        eesEvaluator = (EesEvaluator) configStore2.eesCache.get(packageName);
                    }
                    if (eesEvaluator != null) {
                        b0_2 eventState = null;
                        boolean applied = false;
                        try {
                            eventState = eesEvaluator.state;
                            ServiceHub.checkInitialized(eventUtils);
                            // The evaluator sees the event params as a map, and a name that is the
                            // mapper's result when non-null, else the original name.
                            HashMap map = EventUtils.toMap(event.params.copyBundle(), true);
                            String mappedName = NameMapper.map(eventName, com.facebook.appevents.n_2.j, com.facebook.appevents.n_2.h);
                            String evaluatedName = mappedName == null ? eventName : mappedName;
                            long timestamp = event.timestamp;
                            applied = eesEvaluator.evaluate(new com.google.android.gms.internal.measurement.EesEvent(map, evaluatedName, timestamp));
                        } catch (com.google.android.gms.internal.measurement.EesException unused3) {
                            // An evaluation error is logged and leaves applied false, so the event
                            // is then processed unchanged.
                            hub.getLogger().error.logArgs(appMetadata.appId, eventName, "EES error. appId, eventName");
                        }
                        if (!applied) {
                            hub.getLogger().verbose.logArg(eventName, "EES was not applied to event");
                            ServiceHub notAppliedHub = processor.hub;
                            notAppliedHub.checkStarted();
                            notAppliedHub.processEvent(event, appMetadata);
                            return;
                        }
                        b0_2 currentState = eesEvaluator.state;
                        // If the two event snapshots held in the evaluator's state differ, the
                        // event is replaced by one converted from the state before processing.
                        if (!((com.google.android.gms.internal.measurement.EesEvent) currentState.u)
                                .equals((com.google.android.gms.internal.measurement.EesEvent) currentState.t)) {
                            hub.getLogger().verbose.logArg(eventName, "EES edited event");
                            ServiceHub.checkInitialized(eventUtils);
                            event = EventUtils.toEvent((com.google.android.gms.internal.measurement.EesEvent) eventState.u);
                        }
                        ServiceHub appliedHub = processor.hub;
                        appliedHub.checkStarted();
                        appliedHub.processEvent(event, appMetadata);
                        // Events created by the evaluator are processed after the main event, one
                        // by one in list order, each under the same AppMetadata.
                        if (!((List) eesEvaluator.state.v).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.EesEvent createdEvent : (List<com.google.android.gms.internal.measurement.EesEvent>) eventState.v) {
                                ServiceLogger logger = hub.getLogger();
                                String createdName = createdEvent.name;
                                logger.verbose.logArg(createdName, "EES logging created event");
                                ServiceHub.checkInitialized(eventUtils);
                                Event created = EventUtils.toEvent(createdEvent);
                                ServiceHub createdHub = processor.hub;
                                createdHub.checkStarted();
                                createdHub.processEvent(created, appMetadata);
                            }
                        }
                        return;
                    }
                    // With config present but no cached evaluator, the event is logged and handled
                    // by default processing.
                    hub.getLogger().verbose.logArg(packageName, "EES not loaded for");
                }
                ServiceHub defaultHub = processor.hub;
                defaultHub.checkStarted();
                defaultHub.processEvent(event, appMetadata);
                return;
            }
            case 18: {
                // Kind 18 processes the event in target for the app identified by the string in
                // argument.
                EventProcessor processor = (EventProcessor) this.extra;
                processor.hub.checkStarted();
                processor.hub.processEventByApp((Event) this.target, (String) this.argument);
                return;
            }
            case 19: {
                // Kind 19 works like kind 16 for a user property: a null value removes the
                // property by name, and any other value sets it.
                EventProcessor processor = (EventProcessor) this.extra;
                processor.hub.checkStarted();
                UserAttribute userAttribute = (UserAttribute) this.target;
                Object value = userAttribute.getValue();
                Object metadata = this.argument;
                if (value == null) {
                    processor.hub.removeUserProperty(userAttribute.name, (AppMetadata) metadata);
                } else {
                    processor.hub.setUserProperty(userAttribute, (AppMetadata) metadata);
                }
                return;
            }
            case 20:
                // Kinds 20 to 22 each delegate to a private helper that reads target, argument and
                // extra itself.
                fetchAppInstanceIdLocked();
                return;
            case 21:
                fetchAppInstanceIdAndSave();
                return;
            case 22:
                sendDefaultEventParams();
                return;
            case 23: {
                // Kind 23 logs that the last upload was processed and reports the JobParameters in
                // extra as finished through the callback's handler.
                UploadJobCallback jobCallback = (UploadJobCallback) this.target;
                ServiceLogger logger = (ServiceLogger) this.argument;
                JobParameters jobParameters = (JobParameters) this.extra;
                jobCallback.getClass();
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((UploadJobHandler) jobCallback.handler).jobFinished(jobParameters);
                return;
            }
            case 24:
                updateAppBarScroll();
                return;
            case 25:
                applyWindowInsets();
                return;
            default:
                sleepBeforeRetry();
                return;
        }
    }
}
