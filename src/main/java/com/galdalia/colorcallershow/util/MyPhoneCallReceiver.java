/*
 * Reacts to phone-state broadcasts and restart broadcasts. Each broadcast registers a shared
 * call-state listener and starts PhoneStateService if it is not running. A RESTART_SERVICE action
 * repeats that start check. A PHONE_STATE broadcast opens the themed caller screen when the phone
 * rings and a theme is chosen, and closes the screen when the call is answered or ends. The caller
 * reaches OngoingCallActivity through its static fields, not through the intent.
 */
package com.galdalia.colorcallershow.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import app.theme.CallStateListener;

import com.galdalia.colorcallershow.caller.OngoingCallActivity;

public class MyPhoneCallReceiver extends BroadcastReceiver {
    // One call-state logger for all broadcasts: listening again with it replaces its registration.
    public static CallStateListener callStateLogger;

    /**
     * Compares each running service's class name with PhoneStateService's; Integer.MAX_VALUE puts
     * no practical limit on how many entries are listed.
     */
    public static boolean isServiceRunning(Context context) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (PhoneStateService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // The listener is created on the first broadcast, and the static field keeps it for
            // the broadcasts that follow.
            if (callStateLogger == null) callStateLogger = new CallStateListener(1, this);
            ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateLogger, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            // Newer Android versions refuse call-state listening without the phone-state permission.
            e.printStackTrace();
        }
        new PhoneStateService();
        // Make sure the phone state service is running
        try {
            if (!isServiceRunning(context)) {
                try {
                    // From Android O a service started from the background must be a foreground
                    // service, so startForegroundService is used here and PhoneStateService calls
                    // startForeground in its onCreate.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            ContextCompat.startForegroundService(context, new Intent(context, PhoneStateService.class));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    } else {
                        context.startService(new Intent(context, PhoneStateService.class));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // getAction is read directly, so the broadcast must carry an action; a restart request
        // runs the running check again after the start attempt above.
        if (intent.getAction().equals("RESTART_SERVICE")) {
            try {
                if (!isServiceRunning(context)) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(context, new Intent(context, PhoneStateService.class));
                        } else {
                            context.startService(new Intent(context, PhoneStateService.class));
                        }

                    } catch (Exception e2) {
                        e2.printStackTrace();

                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if ("android.intent.action.PHONE_STATE".equals(intent.getAction())) {
            String extraState = intent.getStringExtra("state");
            // Only RINGING, OFFHOOK and IDLE are handled; any other state value leaves the call
            // screen as it is.
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(extraState)) {
                String extraIncomingNumber = intent.getStringExtra("incoming_number");

                CallerInfo callerInfo = new CallerInfo(extraIncomingNumber);
                SharedPreferences sharedPreferences = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                // The screen opens only when the CallerTheme flag is on and themeName is not
                // empty; with neither key saved, the flag defaults to true but themeName defaults
                // to empty, so nothing opens.
                if (sharedPreferences.getBoolean("CallerTheme", true) && !sharedPreferences.getString("themeName", "").equals("")) {
                    // Without a number the screen still opens, carrying the CallerInfo built above
                    // from the null number.
                    if (extraIncomingNumber != null) {
                        try {
                            callerInfo = new CallerInfo(extraIncomingNumber);
                            OngoingCallActivity.showCallerInfo(callerInfo);
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e22) {
                                e22.printStackTrace();
                                return;
                            }
                        }
                    }
                    try {
                        Intent callIntent = new Intent(context, OngoingCallActivity.class);
                        // The caller info travels in the activity's static callInfo field, which
                        // is set just before the start.
                        OngoingCallActivity.callInfo = callerInfo;
                        // NEW_TASK is required when starting an activity from a receiver.
                        // REORDER_TO_FRONT brings an existing
                        // instance forward.
                        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // TASK_ON_HOME, which works only together with NEW_TASK, places the task
                        // over the home screen, so leaving the call screen returns home.
                        callIntent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                        callIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(callIntent);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }

                }
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(extraState)) {
                try {
                    // Answering or ending the call closes the call screen; if no instance is set,
                    // the exception is caught and printed.
                    OngoingCallActivity.instance.finish();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }

            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(extraState)) {
                try {
                    OngoingCallActivity.instance.finish();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }

            }
        }
    }
}
