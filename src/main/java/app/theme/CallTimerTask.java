/*
 * Runs one of two periodic jobs on a timer thread, chosen by kind. Kind 0 blinks the camera flash
 * during a call: each tick opens the camera, turns the torch on or off, releases it, and flips a
 * flag on the host activity so the next tick does the opposite. Other kinds index the current
 * screen by capturing a screenshot through a handler, serializing the view tree to JSON and
 * handing the text to the SDK executor.
 */
package app.theme;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.galdalia.colorcallershow.caller.OngoingCallActivity;

import java.lang.ref.Reference;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import guard.ExceptionGuard;
import indexing.ReportRunnable;
import indexing.ScreenshotCallable;
import indexing.ScreenTreeReporter;
import indexing.ViewFeatureState;
import viewtree.ViewJsonSerializer;
import viewutils.ActivityViews;

public final class CallTimerTask extends TimerTask {
    // 0: flash blinking during a call, otherwise UI tree indexing
    public final int kind;
    /**
     * Holds a CallStateListener for kind 0 and a ScreenTreeReporter for every other kind; the
     * casts in run depend on this pairing.
     */
    public final Object target;

    public CallTimerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // When the activity's static timer has been cleared, the task cancels itself so no
                // further ticks run; this tick then returns without opening the camera.
                if (OngoingCallActivity.timer == null) {
                    cancel();
                    return;
                }
                try {
                    // The camera is opened anew on every tick, and every path below releases it
                    // before returning.
                    Camera camera = Camera.open();
                    OngoingCallActivity.camera = camera;
                    OngoingCallActivity.cameraParameters = camera.getParameters();
                } catch (Exception e) {
                    e.printStackTrace();
                    OngoingCallActivity.camera = null;
                }
                try {
                    // Once the call has ended, a tick only releases the camera it opened.
                    if (((OngoingCallActivity) ((CallStateListener) this.target).host).isCallEnded) {
                        OngoingCallActivity.camera.release();
                        OngoingCallActivity.camera = null;
                        return;
                    }
                    // The host's isCallAccepted flag acts as the blink phase: true means the torch
                    // went on last tick, so this tick turns it off and resets the flag. Example:
                    // flags false, true, false over three ticks give torch on, off, on.
                    if (((OngoingCallActivity) ((CallStateListener) this.target).host).isCallAccepted) {
                        OngoingCallActivity.cameraParameters.setFlashMode("off");
                        OngoingCallActivity.camera.setParameters(OngoingCallActivity.cameraParameters);
                        OngoingCallActivity.camera.startPreview();
                        OngoingCallActivity.camera.stopPreview();
                        OngoingCallActivity.camera.release();
                        OngoingCallActivity.camera = null;
                        ((OngoingCallActivity) ((CallStateListener) this.target).host).isCallAccepted = false;
                        return;
                    }
                    // Torch is the last flash mode set, so it is the one applied.
                    OngoingCallActivity.cameraParameters.setFlashMode("on");
                    OngoingCallActivity.cameraParameters.setFlashMode("torch");
                    OngoingCallActivity.camera.setParameters(OngoingCallActivity.cameraParameters);
                    OngoingCallActivity.camera.startPreview();
                    OngoingCallActivity.camera.stopPreview();
                    OngoingCallActivity.camera.release();
                    OngoingCallActivity.camera = null;
                    ((OngoingCallActivity) ((CallStateListener) this.target).host).isCallAccepted = true;
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                try {
                    ScreenTreeReporter screenTreeReporter = (ScreenTreeReporter) this.target;
                    Reference activityRef;
                    // Each read from the reporter or the feature state is wrapped the same way:
                    // skipped when ExceptionGuard reports the class as crashing, with any
                    // throwable passed to handleThrowable, leaving the local at its null or false
                    // default.
                    if (!ExceptionGuard.isCrashing(ScreenTreeReporter.class)) {
                        try {
                            activityRef = screenTreeReporter.activityRef;
                        } catch (Throwable th) {
                            ExceptionGuard.handleThrowable(ScreenTreeReporter.class, th);
                            activityRef = null;
                        }
                    } else {
                        activityRef = null;
                    }
                    // Exceptions raised anywhere in this branch reach the outer catch, which logs
                    // an indexing failure and ends the tick.
                    Activity activity = (Activity) activityRef.get();
                    View rootView = ActivityViews.getRootView(activity);
                    if (activity == null) {
                        return;
                    }
                    if (rootView == null) {
                        return;
                    }
                    String simpleName = activity.getClass().getSimpleName();
                    boolean enabled = false;
                    if (!ExceptionGuard.isCrashing(ViewFeatureState.class)) {
                        try {
                            enabled = ViewFeatureState.enabled.get();
                        } catch (Throwable th) {
                            ExceptionGuard.handleThrowable(ViewFeatureState.class, th);
                        }
                    }
                    // With the feature flag off or unreadable, the tick ends before any screenshot
                    // is taken.
                    if (!enabled) {
                        return;
                    }
                    // The screenshot is built on the handler's thread by posting the task there,
                    // while this timer thread blocks on get for at most one second.
                    FutureTask futureTask = new FutureTask(new ScreenshotCallable(rootView));
                    Handler handler = null;
                    if (!ExceptionGuard.isCrashing(ScreenTreeReporter.class)) {
                        try {
                            handler = ((ScreenTreeReporter) this.target).handler;
                        } catch (Throwable th) {
                            ExceptionGuard.handleThrowable(ScreenTreeReporter.class, th);
                        }
                    }
                    handler.post(futureTask);
                    String screenshot = "";
                    try {
                        // On timeout, interruption or a failure inside the callable, the error is
                        // logged and the payload carries the default screenshot value.
                        screenshot = (String) futureTask.get(1L, TimeUnit.SECONDS);
                    } catch (Exception e4) {
                        Log.e(ScreenTreeReporter.getTag(), "Failed to take screenshot.", e4);
                    }
                    // The payload holds screenname, the activity's simple class name, the
                    // screenshot, and view, an array with the serialized root view; on a JSON
                    // error, whatever keys were already put are still used.
                    JSONObject payload = new JSONObject();
                    try {
                        payload.put("screenname", simpleName);
                        payload.put("screenshot", screenshot);
                        JSONArray views = new JSONArray();
                        views.put(ViewJsonSerializer.toJson(rootView));
                        payload.put("view", views);
                    } catch (JSONException e3) {
                        Log.e(ScreenTreeReporter.getTag(), "Failed to create JSONObject");
                    }
                    String payloadText = payload.toString();
                    ScreenTreeReporter reporter = (ScreenTreeReporter) this.target;
                    // Sending passes two guard checks, one for the reporter class and one for the
                    // reporter instance; either reporting a crash drops the payload.
                    if (ExceptionGuard.isCrashing(ScreenTreeReporter.class)) {
                        return;
                    }
                    try {
                        if (ExceptionGuard.isCrashing(reporter)) {
                            return;
                        }
                        try {
                            // The report runs on the SDK's executor as a ReportRunnable of kind 2,
                            // so this tick returns without waiting for it.
                            com.facebook.FacebookSdk.getExecutor().execute(new ReportRunnable(reporter, payloadText, 2));
                            return;
                        } catch (Throwable th) {
                            ExceptionGuard.handleThrowable(reporter, th);
                            return;
                        }
                    } catch (Throwable th2) {
                        ExceptionGuard.handleThrowable(ScreenTreeReporter.class, th2);
                        return;
                    }
                } catch (Exception e5) {
                    Log.e(ScreenTreeReporter.getTag(), "UI Component tree indexing failure!", e5);
                    return;
                }
        }
    }
}
