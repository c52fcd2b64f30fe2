/*
 * Reacts to phone call state changes for the ongoing-call screen. When the phone rings, it starts
 * or stops the announcer service according to a preference and may schedule a repeating flash
 * task. Idle or off-hook switches the flash off, cancels that task and closes the screen. Shared
 * state lives in static fields of OngoingCallActivity (application context, camera, camera
 * parameters and timer), so the ringing branch and the end-of-call branch work on the same timer.
 * Kind 0 expects an OngoingCallActivity as host; any other kind only logs the number.
 */
package app.theme;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.galdalia.colorcallershow.caller.OngoingCallActivity;
import com.galdalia.colorcallershow.util.AnnouncerService;

import java.util.Timer;

public final class CallStateListener extends PhoneStateListener {
    /**
     * Selects the behaviour in onCallStateChanged; only kind 0 uses host.
     */
    public final int kind;
    /**
     * Cast to OngoingCallActivity when kind is 0, so it must be one then.
     */
    public final Object host;

    public CallStateListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.telephony.PhoneStateListener
    public final void onCallStateChanged(int state, String phoneNumber) {
        switch (this.kind) {
            case 0:
                super.onCallStateChanged(state, phoneNumber);
                Log.e("LLL_NUM: ", phoneNumber + "  RRR   ");
                OngoingCallActivity activity = (OngoingCallActivity) this.host;
                // Ringing is handled and returns inside this block. Idle and off-hook fall through
                // to the shutdown steps below, and any other state returns without effect.
                if (state != TelephonyManager.CALL_STATE_IDLE) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        if (activity.announcerPrefs.preferences.getBoolean("key_announcer_on", false)) {
                            new AnnouncerService();
                            try {
                                // The service starts only when it is not already running, so one
                                // ring does not launch a second announcer; the contact name comes
                                // from the static call info.
                                if (!OngoingCallActivity.isAnnouncerRunning(activity, OngoingCallActivity.appContext)) {
                                    Intent intent = new Intent(OngoingCallActivity.appContext, AnnouncerService.class);
                                    intent.putExtra("contact_name", OngoingCallActivity.callInfo.contactName);
                                    OngoingCallActivity.appContext.startService(intent);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            // With the announcer preference off, a running announcer is stopped
                            // when a new call rings.
                            new AnnouncerService();
                            try {
                                if (OngoingCallActivity.isAnnouncerRunning(activity, OngoingCallActivity.appContext)) {
                                    OngoingCallActivity.appContext.stopService(new Intent(OngoingCallActivity.appContext, AnnouncerService.class));
                                }
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                        if (activity.themePrefs.getBoolean("flash", true)) {
                            // The timer goes in a static field so the idle/off-hook branch can
                            // cancel it; it first runs after timeoutMs and then every
                            // pollIntervalMs.
                            Timer timer = new Timer();
                            OngoingCallActivity.timer = timer;
                            timer.schedule(new CallTimerTask(0, this), activity.timeoutMs, activity.pollIntervalMs);
                            return;
                        }
                        return;
                    } else if (state != TelephonyManager.CALL_STATE_OFFHOOK) {
                        return;
                    }
                }
                try {
                    // Only an idle state stops the announcer; off-hook leaves it running
                    if (state == TelephonyManager.CALL_STATE_IDLE) {
                        new AnnouncerService();
                        try {
                            if (OngoingCallActivity.isAnnouncerRunning(activity, OngoingCallActivity.appContext)) {
                                OngoingCallActivity.appContext.stopService(new Intent(OngoingCallActivity.appContext, AnnouncerService.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reads the flash flag from the preferences named theme, defaulting to true
                    // like the ringing check.
                    if (OngoingCallActivity.appContext.getSharedPreferences("theme", Context.MODE_PRIVATE).getBoolean("flash", true)) {
                        // Switch the flashlight off and release the camera
                        OngoingCallActivity.camera = Camera.open();
                        OngoingCallActivity.cameraParameters = OngoingCallActivity.camera.getParameters();
                        OngoingCallActivity.cameraParameters.setFlashMode("off");
                        OngoingCallActivity.camera.setParameters(OngoingCallActivity.cameraParameters);
                        OngoingCallActivity.camera.startPreview();
                        OngoingCallActivity.camera.stopPreview();
                        OngoingCallActivity.camera.release();
                        OngoingCallActivity.camera = null;
                        // These flags are reset and the timer cancelled only when flash is
                        // enabled; with flash off they keep their values.
                        activity.isCallAccepted = false;
                        activity.isCallEnded = true;
                        if (OngoingCallActivity.timer != null) {
                            OngoingCallActivity.timer.cancel();
                            OngoingCallActivity.timer.purge();
                            OngoingCallActivity.timer = null;
                        }
                    }
                } catch (Exception e4) {
                    // A failure in the camera steps is caught here, so stopVideo and finish below
                    // still run.
                    e4.printStackTrace();
                }
                activity.stopVideo();
                activity.finish();
                // Idle ends the call, and this screen's listener with it; each call adds its own.
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    ((TelephonyManager) activity.getSystemService("phone")).listen(this, PhoneStateListener.LISTEN_NONE);
                }
                return;
            default:
                super.onCallStateChanged(state, phoneNumber);
                Log.e("LLL_INCOMING_NUMBER: ", phoneNumber + "    ICMGN    ");
                return;
        }
    }
}
