/*
 * Robolectric tests that walk the app's launch path: splash, intro, start screen, theme setup, the
 * home hub and settings, plus the keep-alive service and the ad fallbacks. setUp points
 * MyApplication's two base URLs at a local HttpServer that answers every path with 404, so each
 * fetch fails at once on this machine. start builds an activity through setup and drains the main
 * looper, and next turns the next started Intent into its target class. Tests share static state
 * on MyApplication and AdsHelper, such as themeList and interstitialFrequency, so tests that need
 * themes run the splash first and set the frequency themselves.
 */
package com.galdalia.colorcallershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.galdalia.colorcallershow.caller.CallAnnouncerActivity;
import com.galdalia.colorcallershow.caller.CallerScreenSetting;
import com.galdalia.colorcallershow.caller.HomeActivity;
import com.galdalia.colorcallershow.caller.IntroActivity;
import com.galdalia.colorcallershow.caller.IntroSlideTask;
import com.galdalia.colorcallershow.caller.KeyboardPrefActivity;
import com.galdalia.colorcallershow.caller.MyHomeActivity;
import com.galdalia.colorcallershow.caller.MyKeyBoardSetting;
import com.galdalia.colorcallershow.caller.PhotoCallerScreenActivity;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerHomeActivity;
import com.galdalia.colorcallershow.caller.SearchMobileNumberActivity;
import com.galdalia.colorcallershow.caller.SetThemeActivity;
import com.galdalia.colorcallershow.caller.SettingsActivity;
import com.galdalia.colorcallershow.caller.SplashActivity;
import com.galdalia.colorcallershow.caller.StartActivity;
import com.galdalia.colorcallershow.util.MyApplication;
import com.galdalia.colorcallershow.util.PhoneStateService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.net.InetSocketAddress;
import java.util.TimerTask;

import ads.topon.AdsHelper;
import ads.topon.BannerAdListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.AdError;
import settings.LocaleSettings;
import callbacks.AdFallbackCallback;
import data.ThemeLoader;
import model.ThemeInfo;

/** From the launcher to the home hub. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private Application app;
    private HttpServer server;
    /**
     * Base URL of the local server, ending in a slash so paths can be appended directly.
     */
    private String local;

    /** What the screens fetch (the catalogue, the themes' media) goes to a server on this machine. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, so each test gets its own server and never
        // clashes with a port already in use.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 404 with no body, so every fetch fails quickly instead of
            // waiting for content.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        local = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Video and image URLs get different path prefixes; both still reach the same 404 handler.
        MyApplication.baseUrl = local + "videos/";
        MyApplication.altBaseUrl = local + "images/";
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** The splash's themes, with their media on the local server. */
    private void splashWithLocalMedia() {
        start(SplashActivity.class);
        // The list is rewritten in place, so its size and order stay as the splash left them.
        for (int i = 0; i < MyApplication.themeList.size(); i++) {
            ThemeInfo theme = (ThemeInfo) MyApplication.themeList.get(i);
            // Name and type are kept and only the two media URLs change; for the theme "aurora"
            // they become local + "aurora.jpg" and local + "aurora.mp4".
            MyApplication.themeList.set(i, new ThemeInfo(theme.name, local + theme.name + ".jpg", local + theme.name + ".mp4", theme.type));
        }
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so work posted during creation finishes before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Class<?> next(Activity activity) {
        // Each call takes one intent off the shadow's queue and returns null once none remain.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // A class name that cannot be loaded becomes an AssertionError, so the test fails
            // instead of seeing a null class.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup drives the activity through create, start, post-create and resume before the
        // looper is drained.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    @Test
    public void splashLoadsTheCatalogueAndTheDiyThemes() {
        assertTrue(app instanceof MyApplication);
        ContentValues row = new ContentValues();
        row.put("name", "my_photo");
        row.put("path", "/data/diy/my_photo.jpg");
        row.put("timestamp", 5L);
        // The DiyTheme row is written before the splash starts, so the splash's load has to pick
        // it up.
        new ThemeLoader(app, 0).getWritableDatabase().insert("DiyTheme", null, row);

        start(SplashActivity.class);

        // The catalogue is expected to hold 5 themes with "aurora" first; downloadedThemes holds
        // an entry with an empty name and then the inserted row.
        assertEquals(5, MyApplication.themeList.size());
        assertEquals("aurora", ((ThemeInfo) MyApplication.themeList.get(0)).name);
        assertEquals(2, MyApplication.downloadedThemes.size());
        assertEquals("", ((ThemeInfo) MyApplication.downloadedThemes.get(0)).name);
        assertEquals("/data/diy/my_photo.jpg", ((ThemeInfo) MyApplication.downloadedThemes.get(1)).path);
    }

    @Test
    public void splashRoutesFirstRunToIntroAndLaterRunsToStart() {
        SplashActivity first = start(SplashActivity.class);
        assertEquals(IntroActivity.class, next(first));
        assertTrue(first.isFinishing());
        // Besides routing, the first splash stores "3" as the interstitial frequency.
        assertEquals("3", AdsHelper.interstitialFrequency);

        // The second splash runs in the same test, so state written by the first one sends it to
        // StartActivity instead of the intro.
        SplashActivity later = start(SplashActivity.class);
        assertEquals(StartActivity.class, next(later));
    }

    @Test
    public void introPagesAdvanceAndItsStartButtonOpensStart() {
        IntroActivity intro = start(IntroActivity.class);
        ViewPager pager = intro.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // the timer's slide task: pages 0, 1, 2, then back to 0
        intro.currentPage = 1;
        for (int expected : new int[]{1, 2, 0}) {
            new IntroSlideTask(8, intro).run();
            assertEquals(expected, pager.getCurrentItem());
        }

        // Jumping without smooth scrolling and then idling lays the last page out, so it is the
        // pager's last child.
        pager.setCurrentItem(2, false);
        idle();
        View lastPage = pager.getChildAt(pager.getChildCount() - 1);
        lastPage.findViewById(R.id.intro_start).performClick();
        assertEquals(StartActivity.class, next(intro));
        assertTrue(intro.isFinishing());
        // the slide timer ends with the screen
        IntroActivity destroyed = Robolectric.buildActivity(IntroActivity.class).setup().destroy().get();
        assertThrows(IllegalStateException.class, () -> destroyed.slideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void aDeniedPermissionIsAskedAgainOnlyWhileTheSystemStillAsks() {
        StartActivity activity = start(StartActivity.class);
        // -1 is PackageManager.PERMISSION_DENIED, sent once for each requested permission.
        int[] denied = {-1, -1, -1, -1};
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(10, LocaleSettings.PERMISSIONS, denied);
        // While the system shows no rationale, the denial must not trigger a new request, so the
        // last request object stays the same.
        assertSame(before, shadowOf(activity).getLastRequestedPermission());
        // Once the system would show a rationale for the first permission, the same denial is
        // expected to re-request it with request code 10.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(LocaleSettings.PERMISSIONS[0], true);
        activity.onRequestPermissionsResult(10, LocaleSettings.PERMISSIONS, denied);
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    /** The screens the start button leads to, past the permission request's own screen. */
    private static Class<?> afterStart(StartActivity activity) {
        // Earlier intents are cleared so only those caused by this click are read.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.start).performClick();
        Class<?> opened;
        // Intents for other screens, such as the permission request, are skipped until one of the
        // two target screens or the end of the queue is reached.
        do {
            opened = next(activity);
        } while (opened != null && opened != SetThemeActivity.class && opened != MyHomeActivity.class);
        return opened;
    }

    @Test
    public void startButtonWithPermissionsGrantedOpensSetThemeFirstAndMyHomeLater() {
        // All four runtime permissions and the overlay permission are granted, so the start button
        // goes on past the permission checks.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.CALL_PHONE, android.Manifest.permission.READ_CALL_LOG);
        ShadowSettings.setCanDrawOverlays(true);
        StartActivity activity = start(StartActivity.class);

        assertEquals(SetThemeActivity.class, afterStart(activity));
        SharedPreferences theme = app.getSharedPreferences("theme", 0);
        // Taking the first-run path is expected to set the CallerTheme flag.
        assertTrue(theme.getBoolean("CallerTheme", false));

        // Clearing IS_FIRST_TIME_LAUNCH sends the same button to MyHomeActivity instead.
        theme.edit().putBoolean("IS_FIRST_TIME_LAUNCH", false).apply();
        assertEquals(MyHomeActivity.class, afterStart(activity));
    }

    @Test
    public void startMenuSharesRatesShowsPrivacyAndExits() {
        StartActivity activity = start(StartActivity.class);
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.share).performClick();
        // Share goes through a chooser, so the text lives on the inner intent under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.galdalia.colorcallershow"));

        activity.findViewById(R.id.rate).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.privacy).performClick();
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(activity).getNextStartedActivity().getDataString());

        // The first back press only arms the exit; the second one shows the exit dialog, and its
        // yes button finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle();
        android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.img_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepAliveServiceShowsANotificationThatOpensTheSplash() {
        PhoneStateService service = Robolectric.buildService(PhoneStateService.class).create().get();
        // Creating the service is expected to start it in the foreground with this notification.
        android.app.Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        assertEquals(app.getString(R.string.foreground_msg), shadowOf(notification).getContentText().toString());
        // The notification's PendingIntent is unwrapped to the intent it will send, which targets
        // the splash.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aFailedBannerLoadsAgainInTheBackground() {
        Activity activity = start(SettingsActivity.class);
        int[] loads = {0};
        // The subclass counts loadAd calls instead of loading a real banner.
        AdsHelper.bannerView = new ATBannerView(activity) {
            @Override
            public void loadAd() {
                loads[0]++;
            }
        };
        FrameLayout container = new FrameLayout(activity);
        AdsHelper.showBanner(activity, container, "placement");
        // A failed load is expected to hide the container and ask for one new load.
        new BannerAdListener("placement", container, activity).onBannerFailed(new AdError());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(1, loads[0]);
    }

    @Test
    public void interstitialWithNoAdProceedsAtOnce() {
        Activity activity = start(SettingsActivity.class);
        boolean[] proceeded = {false};
        // The interstitial request runs against the local server and gets no ad, so show has
        // nothing to display.
        AdsHelper.preloadInterstitial(activity, "placement");
        idle();
        AdsHelper.showInterstitial(activity, "placement", new AdFallbackCallback() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        }, 0);
        // With no ad, the callback has run by the time showInterstitial returns.
        assertTrue(proceeded[0]);
    }

    @Test
    public void setThemeButtonStoresTheFirstThemeAndOpensMyHome() {
        splashWithLocalMedia();
        // Overrides the "3" the splash stored before the screen uses it.
        AdsHelper.interstitialFrequency = "0";
        SetThemeActivity activity = start(SetThemeActivity.class);
        assertFalse(activity.findViewById(R.id.banner_ad).isShown()); // the splash's banner got no ad
        activity.findViewById(R.id.set_theme).performClick();
        assertEquals(MyHomeActivity.class, next(activity));
        SharedPreferences theme = app.getSharedPreferences("theme", 0);
        // The button saves the first theme in the list, "aurora", and clears the first-launch
        // flag.
        assertEquals("aurora", theme.getString("themeName", ""));
        assertFalse(theme.getBoolean("IS_FIRST_TIME_LAUNCH", true));
    }

    @Test
    public void myHomeAndSettingsButtonsOpenTheirScreens() {
        splashWithLocalMedia();
        AdsHelper.interstitialFrequency = "0";
        MyHomeActivity home = start(MyHomeActivity.class);
        // Buttons and screens are parallel arrays: clicking button i must start exactly
        // screens[i], and each click is read right after it.
        int[] buttons = {R.id.mainCardone, R.id.photophonesetting, R.id.phone_dailer, R.id.caller_id, R.id.photocallerscreen,
                R.id.photophonekeyboard};
        Class<?>[] screens = {HomeActivity.class, SettingsActivity.class, PhotoPhoneDialerHomeActivity.class,
                SearchMobileNumberActivity.class, PhotoCallerScreenActivity.class, MyKeyBoardSetting.class};
        shadowOf(home).clearNextStartedActivities();
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], next(home));
        }

        SettingsActivity settings = start(SettingsActivity.class);
        // Same check for the settings screen, where the same photocallerscreen and
        // photophonekeyboard ids lead to different screens than on the home hub.
        int[] settingButtons = {R.id.photocallerscreen, R.id.audio_settings, R.id.photophonekeyboard};
        Class<?>[] settingScreens = {CallerScreenSetting.class, CallAnnouncerActivity.class, KeyboardPrefActivity.class};
        for (int i = 0; i < settingButtons.length; i++) {
            settings.findViewById(settingButtons[i]).performClick();
            assertEquals(settingScreens[i], next(settings));
        }
        // The back button finishes the settings screen without starting another one.
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }
}
