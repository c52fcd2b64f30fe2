/*
 * Long-running service that keeps a call-state listener registered with the telephony manager and
 * tries to stay alive. onCreate shows a foreground notification on Android O and later and starts
 * listening. onDestroy stops listening and asks for a new start twice, through a RESTART_SERVICE
 * broadcast to MyPhoneCallReceiver and through a direct startService. onTaskRemoved schedules a
 * restart alarm and sends the same broadcast. The listener and the telephony manager are shared
 * fields set up in onCreate and released in onDestroy.
 */
package com.galdalia.colorcallershow.util;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.SplashActivity;

public class PhoneStateService extends Service {
    public final String tag = "PhoneStateService";
    public final PhoneStateListener phoneStateListener = new PhoneStateListener();
    /**
     * Assigned in onCreate; onDestroy uses it without a null check, so it relies on onCreate
     * having run.
     */
    public TelephonyManager telephonyManager;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.e(this.tag, "onCreate");
        // On O and later, a service started with startForegroundService must call startForeground
        // soon after, and its notification needs a channel, so both are set up here first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String packageName = getPackageName();
            // The package name doubles as the channel id; IMPORTANCE_LOW shows the notification
            // without sound.
            NotificationChannel notificationChannel = new NotificationChannel(packageName, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationChannel.setShowBadge(false);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
            // Tapping the notification opens SplashActivity; Android S and later require an
            // explicit mutability flag, which is FLAG_MUTABLE there and ONE_SHOT with IMMUTABLE on
            // older versions.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, SplashActivity.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, packageName);
            notificationBuilder.setChannelId(packageName);
            notificationBuilder.setContentIntent(contentIntent);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText(getString(R.string.foreground_msg));
            notificationBuilder.setTicker(getString(R.string.foreground_msg));
            notificationBuilder.setSmallIcon(R.drawable.ic_caller_show);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon));
            startForeground(5354, notificationBuilder.build());
        }
        this.telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // From Android S, listening for call state needs READ_PHONE_STATE, so without that grant
        // the service still runs in the foreground but registers no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                this.telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The restart steps that follow are each wrapped in their own try block, so a failure in
        // one does not skip the other.
        Log.e(this.tag, "onDestroy: ");
        // LISTEN_NONE unregisters the listener. telephonyManager is assigned in
        // onCreate.
        this.telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(742);
        // The restart broadcast is explicit, naming MyPhoneCallReceiver, whose RESTART_SERVICE
        // branch starts the service if it is no longer running.
        try {
            Log.e("ISCALLED: ", "    R2     ");
            Intent intent = new Intent(this, MyPhoneCallReceiver.class);
            intent.setAction("RESTART_SERVICE");
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A direct start is attempted as well; any exception is printed so that onDestroy
            // still completes.
            startService(new Intent(this, PhoneStateService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The service is recreated after being killed.
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        Log.e(this.tag, "onTaskRemoved: ");
        try {
            Intent restartIntent = new Intent(getApplicationContext(), getClass());
            restartIntent.setPackage(getPackageName());
            // The PendingIntent starts this same service class once, because of ONE_SHOT. The
            // alarm uses ELAPSED_REALTIME, which counts from boot and does not wake the device, so
            // the start comes one second after removal or whenever the device next wakes.
            PendingIntent restartService = PendingIntent.getService(
                    getApplicationContext(), 1,
                    restartIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE))
                    .set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartService);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            Log.e("ISCALLED: ", "    R1     ");
            Intent restartBroadcast = new Intent(this, MyPhoneCallReceiver.class);
            restartBroadcast.setAction("RESTART_SERVICE");
            sendBroadcast(restartBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super runs last, after both restart paths have been set up.
        super.onTaskRemoved(intent);
    }
}
