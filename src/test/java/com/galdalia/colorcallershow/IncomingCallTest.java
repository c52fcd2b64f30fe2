/*
 * Exercises the incoming-call path: a PHONE_STATE broadcast makes the app start
 * OngoingCallActivity and its services, and the screen then reacts to call states set on the
 * shadow TelephonyManager. RecordingTelecom counts accept and end requests in static fields, and
 * the nested Contacts provider answers lookups for one number, so tests can tell a contact from a
 * stranger. setUp seeds the "theme" preferences with an applied theme and registers the provider,
 * and tests then change single keys to reach other branches. Later tests cover the flash torch
 * timer, the caller settings screen, and restarting PhoneStateService after its task is removed.
 */
package com.galdalia.colorcallershow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.speech.tts.TextToSpeech;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.galdalia.colorcallershow.caller.CallerScreenSetting;
import com.galdalia.colorcallershow.caller.OngoingCallActivity;
import com.galdalia.colorcallershow.util.AnnouncerService;
import com.galdalia.colorcallershow.util.PhoneStateService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import ads.topon.AdsHelper;
import app.theme.CallStateListener;
import app.theme.CallTimerTask;

/**
 * RecordingTelecom replaces the TelecomManager shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IncomingCallTest.RecordingTelecom.class)
public class IncomingCallTest {
    /**
     * Static because Robolectric creates the shadow, leaving the test no reference to it; setUp
     * resets both to 0.
     */
    static int accepted, ended;

    /** Records the two TelecomManager calls the buttons make. */
    @Implements(TelecomManager.class)
    public static class RecordingTelecom extends ShadowTelecomManager {
        @Implementation
        protected void acceptRingingCall() {
            // Replaces the shadow's own behavior, so accepting does nothing beyond the count.
            accepted++;
        }

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            // Reports success so the caller sees the call as ended.
            return true;
        }
    }

    /** The system contacts provider with one contact, Alice Smith at 5551234. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            // Only the lookup path for 5551234 returns a row, so any other number reads as a
            // stranger; addRow needs the projection to have exactly two columns, filled here with
            // a name and a photo URI.
            if (uri.getPath().equals("/phone_lookup/5551234")) c.addRow(new Object[]{"Alice Smith", "content://com.android.contacts/contacts/1/photo"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    Application app;
    SharedPreferences theme;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdsHelper.interstitialFrequency = "0";
        accepted = ended = 0;
        theme = app.getSharedPreferences("theme", 0);
        // commit writes synchronously, so the first broadcast already sees theme ocean, wallpaper
        // mode on and flash off.
        theme.edit().putString("themeName", "ocean").putBoolean("wallpaperTheme", true).putBoolean("flash", false).commit();
        // Registered for every test so the call screen's contact lookups reach this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /** Sends the system's PHONE_STATE broadcast and returns the activity it started, if any. */
    private Intent phoneState(String state, String number) {
        // The intent carries the state and incoming number as the system broadcast does.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Idling runs the receiver, after which the activity it started, or null, is taken from
        // the queue.
        shadowOf(getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the started call screen while the phone is in the given call state. */
    private static OngoingCallActivity open(Intent started, int callState) {
        ActivityController<OngoingCallActivity> c = Robolectric.buildActivity(OngoingCallActivity.class, started);
        // The call state is set before setup() so the screen's create and resume already see a
        // ringing call from 5551234.
        shadowOf((TelephonyManager) c.get().getSystemService(Context.TELEPHONY_SERVICE)).setCallState(callState, "5551234");
        return c.setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent nextService(Application app, Class<?> cls) {
        // Drains the started-service queue; intents ahead of the match are discarded, so lookups
        // must follow the order the services were started.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    @Test
    public void ringingFromAContactOpensTheCallScreenWithNamePhotoAndAnnouncer() {
        // The announcer is switched on in the default preferences, a different file from "theme".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_announcer_on", true).commit();
        Intent started = phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5551234");
        assertEquals(OngoingCallActivity.class.getName(), started.getComponent().getClassName());
        // PhoneStateService is taken first, so the announcer start checked at the end must come
        // after it in the queue.
        assertNotNull(nextService(app, PhoneStateService.class));
        OngoingCallActivity a = open(started, TelephonyManager.CALL_STATE_RINGING);
        assertEquals("Alice Smith", text(a, R.id.tv_name));
        assertEquals("5551234", text(a, R.id.tv_tel));
        // A contact with a photo shows the portrait and hides the placeholder.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_portrait).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.image_placeholder).getVisibility());
        assertEquals("Alice Smith", nextService(app, AnnouncerService.class).getStringExtra("contact_name"));
    }

    @Test
    public void ringingFromAStrangerShowsTheNumberOverTheLiveTheme() {
        // Wallpaper mode off makes the screen play the theme video instead.
        theme.edit().putBoolean("wallpaperTheme", false).commit();
        OngoingCallActivity a = open(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5559876"), TelephonyManager.CALL_STATE_RINGING);
        // With no contact match, the number stands in for the name and the placeholder shows.
        assertEquals("5559876", text(a, R.id.tv_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_placeholder).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_portrait).getVisibility());
        String video = shadowOf((VideoView) a.findViewById(R.id.video_view)).getVideoURIString();
        // The video URI goes through the app's provider authority and ends with the theme name,
        // ocean.mp4 for themeName "ocean".
        assertTrue(video, video.startsWith("content://com.galdalia.colorcallershow.provider/") && video.endsWith("/video/ocean.mp4"));
    }

    @Test
    public void ringingWithoutANumberStillOpensTheScreenAndTheAnnouncerSpeaks() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_announcer_on", true).commit();
        Intent started = phoneState(TelephonyManager.EXTRA_STATE_RINGING, null);
        // A null number still opens the screen, with an empty name.
        assertEquals("", text(open(started, TelephonyManager.CALL_STATE_RINGING), R.id.tv_name));
        // The US locale is made available to the shadow engine before the service creates it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        AnnouncerService service = Robolectric.buildService(AnnouncerService.class, nextService(app, AnnouncerService.class))
                .create().startCommand(0, 1).get();
        // The shadow does not call onInit by itself, so the test fires it with SUCCESS to let the
        // service speak.
        shadowOf(service.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertFalse(shadowOf(service.tts).getSpokenTextList().isEmpty());
    }

    @Test
    public void offHookClosesTheCallScreen() {
        OngoingCallActivity a = open(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5551234"), TelephonyManager.CALL_STATE_RINGING);
        assertFalse(a.isFinishing());
        // An OFFHOOK broadcast must finish the ringing screen that is open.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        assertTrue(a.isFinishing());
        // both broadcasts share the receiver's one call-state logger
        Map<PhoneStateListener, Integer> listening = ReflectionHelpers.getField(shadowOf(app.getSystemService(TelephonyManager.class)), "phoneStateRegistrations");
        assertEquals(1, listening.keySet().stream().filter(l -> l instanceof CallStateListener && ((CallStateListener) l).kind == 1).count());
    }

    @Test
    public void noCallScreenWhenCallerThemeIsOffOrNoThemeIsApplied() {
        // With CallerTheme off no screen starts; turned back on, an empty themeName also starts
        // none.
        theme.edit().putBoolean("CallerTheme", false).commit();
        assertNull(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5551234"));
        theme.edit().putBoolean("CallerTheme", true).putString("themeName", "").commit();
        assertNull(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5551234"));
    }

    @Test
    public void acceptAndDeclineReachTelecomAndCloseTheScreen() {
        OngoingCallActivity a = open(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5551234"), TelephonyManager.CALL_STATE_RINGING);
        // With the default answer side, this view answers the ringing call.
        a.findViewById(R.id.iv_micro_accept).performClick();
        assertEquals(1, accepted);
        assertTrue(a.isFinishing());

        // answer button on the left: the right-hand button now declines
        theme.edit().putString("AnsPos", "left").commit();
        // Both are set before the screen opens so the decline path reaches endCall.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelecomManager.class)).setIsInCall(true);
        a = open(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5551234"), TelephonyManager.CALL_STATE_RINGING);
        a.findViewById(R.id.iv_micro_accept).performClick();
        // The same view now declines: ended becomes 1 while accepted stays at 1.
        assertEquals(1, ended);
        assertEquals(1, accepted);
        assertTrue(a.isFinishing());
    }

    @Test
    public void flashBlinksTheTorchWhileRingingAndStopsOnIdle() throws Exception {
        // With the key removed the default applies, which this test expects to blink the torch.
        theme.edit().remove("flash").commit();
        Intent started = phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5551234");
        ActivityController<OngoingCallActivity> c = Robolectric.buildActivity(OngoingCallActivity.class, started);
        TelephonyManager tm = (TelephonyManager) c.get().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234");
        OngoingCallActivity a = c.setup().get();
        Set<String> modes = new HashSet<>();
        // Polls the static camera parameters every 20 ms for up to 3 seconds, until both torch and
        // off have been seen.
        for (long end = System.currentTimeMillis() + 3000; !(modes.contains("torch") && modes.contains("off")) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (OngoingCallActivity.cameraParameters != null) modes.add(OngoingCallActivity.cameraParameters.getFlashMode());
        }
        assertTrue(modes.toString(), modes.contains("torch") && modes.contains("off"));

        // Going idle must cancel the timer, end and finish the screen, and leave the flash off.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertNull(OngoingCallActivity.timer);
        assertTrue(a.isCallEnded && a.isFinishing());
        Object last = OngoingCallActivity.cameraParameters;
        assertEquals("off", OngoingCallActivity.cameraParameters.getFlashMode());
        // After 300 ms the same parameters object is still there, so no later tick replaced it.
        Thread.sleep(300);
        assertSame(last, OngoingCallActivity.cameraParameters);
        // a tick that still runs once the call has ended releases the camera it opened
        OngoingCallActivity.timer = new Timer();
        // Runs one tick directly; the call has ended, so it must release the camera instead of
        // blinking.
        new CallTimerTask(0, new CallStateListener(0, a)).run();
        OngoingCallActivity.timer.cancel();
        OngoingCallActivity.timer = null;
        assertNull(OngoingCallActivity.camera);
    }

    private static void tap(View v) {
        // A down and an up 50 ms apart at point (5, 5) make a real tap through the touch path
        // rather than performClick.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void flashSwitchAsksForTheCameraThenStoresFlash() {
        theme.edit().remove("flash").commit();
        CallerScreenSetting s = Robolectric.buildActivity(CallerScreenSetting.class).setup().get();
        // Without CAMERA the tap stores nothing and requests the permission with code 1.
        tap(s.findViewById(R.id.switch_flashlight));
        assertFalse(theme.contains("flash"));
        assertEquals(1, shadowOf(s).getLastRequestedPermission().requestCode);
        // Result 0 is PERMISSION_GRANTED, after which flash is stored as true.
        s.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertTrue(theme.getBoolean("flash", false));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted and flash already true, a tap on a fresh screen turns it off
        // and stores false.
        s = Robolectric.buildActivity(CallerScreenSetting.class).setup().get();
        tap(s.findViewById(R.id.switch_flashlight));
        assertFalse(theme.getBoolean("flash", true));
    }

    @Test
    public void answerButtonSideSwitchesLabelAndPreference() {
        CallerScreenSetting s = Robolectric.buildActivity(CallerScreenSetting.class).setup().get();
        View card = s.findViewById(R.id.layout_answer_button);
        // Right is the label when AnsPos is unset; each click toggles both the label and the
        // stored side.
        assertEquals(s.getString(R.string.micro_accept_pos_right), text(s, R.id.tv_answer_button));
        card.performClick();
        assertEquals(s.getString(R.string.micro_accept_pos_left), text(s, R.id.tv_answer_button));
        assertEquals("left", theme.getString("AnsPos", null));
        card.performClick();
        assertEquals("right", theme.getString("AnsPos", null));
    }

    @Test
    public void removedTaskSchedulesARestartAndTheReceiverRestartsTheService() {
        PhoneStateService svc = Robolectric.buildService(PhoneStateService.class).create().get();
        // Removing the task schedules an alarm whose pending intent targets PhoneStateService.
        svc.onTaskRemoved(new Intent());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(PhoneStateService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Idling delivers the RESTART_SERVICE broadcast, after which PhoneStateService is started
        // again.
        shadowOf(getMainLooper()).idle();
        assertEquals("RESTART_SERVICE", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertNotNull(nextService(app, PhoneStateService.class));
    }
}
