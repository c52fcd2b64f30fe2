/*
 * Covers the theme screens. PreviewActivity is checked for DIY, wallpaper and video themes:
 * previewing, downloading a missing theme from a local HttpServer, applying it and setting a
 * wallpaper. AllThemesActivity is checked for turning a picked gallery image into a DIY theme, and
 * PhotoCallerScreenActivity for its caller-theme switch and preview button. Themes reach
 * PreviewActivity through the static themeData. Stored theme files live under
 * MyApplication.themePath in "image" or "video" folders, which stored fills with MEDIA bytes.
 * setUp clears FileProvider's cache, creates the theme folder and makes AsyncTask run inline;
 * tearDown stops any server. Image loads run on loader threads, so waitFor polls while advancing
 * the main looper.
 */
package com.galdalia.colorcallershow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.caller.AllThemesActivity;
import com.galdalia.colorcallershow.caller.MyPreviewActivity;
import com.galdalia.colorcallershow.caller.PhotoCallerScreenActivity;
import com.galdalia.colorcallershow.caller.PreviewActivity;
import com.galdalia.colorcallershow.caller.SplashActivity;
import com.galdalia.colorcallershow.util.MyApplication;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.topon.AdsHelper;
import app.theme.ThemeDownloadTask;
import data.ThemeLoader;
import helper.ActivityResultHelper;
import model.ThemeInfo;

/** Preview, download, apply, wallpaper, DIY themes and the caller-screen switch. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * The bytes are not a playable video; the tests only compare them or check which views are
     * visible.
     */
    private static final byte[] MEDIA = "not really an mp4".getBytes();
    private Application app;
    /**
     * At most one server per test, started by serve and stopped in tearDown.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots for the process; each test here has a new files folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AdsHelper.interstitialFrequency = "0";
        new File(MyApplication.themePath).mkdirs(); // made by StartActivity on the start path
        // The download runs where execute() is called, so its result is on the main looper at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide and Picasso load on their own threads; Picasso batches its results with a delay on the (simulated) clock. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 s of real time; each round advances the simulated clock by 100 ms,
        // running whatever has come due, then sleeps 20 ms so loader threads can post. On timeout
        // it returns quietly and the caller's assertion reports the failure.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private String serve(int status) throws Exception {
        // A 200 answer sends MEDIA with its exact Content-Length; any other status passes -1,
        // which for sendResponseHeaders means no body.
        return serve(status, status == 200 ? MEDIA.length : -1);
    }

    /** Length 0 sends the body chunked, with no Content-Length. */
    private String serve(int status, long length) throws Exception {
        // Port 0 lets the system pick a free port, read back for the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same answer, and only a 200 writes a body.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status == 200) out.write(MEDIA);
            }
        });
        server.start();
        // The file name in the URL matches the "Ocean" theme name that the download tests use with
        // it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/Ocean.mp4";
    }

    private static File stored(String folder, String name) throws Exception {
        // For example, folder "video" and name "Neon.mp4" give themePath + "/video/Neon.mp4".
        File file = new File(MyApplication.themePath + "/" + folder, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), MEDIA);
        return file;
    }

    /**
     * pos picks the sample caller from ThemeInfo's names and numbers; kind is a boolean extra such
     * as "diyTheme" or "wallpaperTheme", and null stands for a video theme.
     */
    private PreviewActivity preview(ThemeInfo theme, int pos, String kind) {
        PreviewActivity.themeData = theme;
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("pos", pos);
        if (kind != null) intent.putExtra(kind, true);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachKindPreviewsWithItsCallerSample() throws Exception {
        stored("image", "Sea.jpg");
        stored("video", "Neon.mp4");
        // A DIY theme whose file does not exist still shows its thumbnail and Apply, and offers no
        // download.
        PreviewActivity diy = preview(new ThemeInfo("DIY 1", "/nowhere.jpg", "/nowhere.jpg"), 1, "diyTheme");
        assertEquals(ThemeInfo.names[1], text(diy, R.id.tv_name));
        assertTrue(shown(diy, R.id.iv_thumb) && shown(diy, R.id.tv_apply) && !shown(diy, R.id.tv_download));
        // The name matches the stored Sea.jpg, and position 3 shows the fourth sample number.
        PreviewActivity wallpaper = preview(new ThemeInfo("Sea", "t", "u", 0), 3, "wallpaperTheme");
        assertEquals(ThemeInfo.numbers[3], text(wallpaper, R.id.tv_tel));
        assertTrue(shown(wallpaper, R.id.tv_set_wallpaper) && shown(wallpaper, R.id.iv_thumb));
        PreviewActivity video = preview(new ThemeInfo("Neon", "t", "u", 0), 5, null);
        assertEquals(ThemeInfo.names[5], text(video, R.id.tv_name));
        assertTrue(shown(video, R.id.video_view) && !shown(video, R.id.tv_set_wallpaper));
    }

    @Test
    public void storedWallpaperThemeIsDrawnThroughTheFileProvider() throws Exception {
        Robolectric.buildContentProvider(FileProvider.class).create(); // as the manifest declares it
        try (OutputStream out = new FileOutputStream(stored("image", "Sea.jpg"))) {
            // A real 4x4 PNG, so the image loader can decode a drawable; MEDIA bytes would not
            // decode.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView thumb = preview(new ThemeInfo("Sea", "t", "u", 0), 0, "wallpaperTheme").findViewById(R.id.iv_thumb);
        waitFor(() -> thumb.getDrawable() != null);
        assertNotNull(thumb.getDrawable());
    }

    @Test
    public void missingThemeIsDownloadedThenOffersApply() throws Exception {
        // Because the executor runs inline, the download has finished and its file is written by
        // the time preview returns.
        PreviewActivity activity = preview(new ThemeInfo("Ocean", "t", serve(200), 0), 0, null);
        File file = new File(MyApplication.themePath + "/video/Ocean.mp4");
        assertArrayEquals(MEDIA, Files.readAllBytes(file.toPath()));
        assertTrue(shown(activity, R.id.tv_apply));
        assertFalse(shown(activity, R.id.tv_download));
        assertTrue(shown(activity, R.id.video_view));
    }

    @Test
    public void storedThemesPreviewWhileOffline() throws Exception {
        stored("image", "Sea.jpg");
        stored("video", "Neon.mp4");
        // With no active network the app is offline; stored themes still open, but "Ocean", never
        // stored, finishes at once.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PreviewActivity wallpaper = preview(new ThemeInfo("Sea", "t", "u", 0), 0, "wallpaperTheme");
        assertFalse(wallpaper.isFinishing());
        assertTrue(shown(wallpaper, R.id.tv_apply) && shown(wallpaper, R.id.tv_set_wallpaper));
        PreviewActivity video = preview(new ThemeInfo("Neon", "t", "u", 0), 0, null);
        assertFalse(video.isFinishing());
        assertTrue(shown(video, R.id.tv_apply) && shown(video, R.id.video_view));
        assertTrue(preview(new ThemeInfo("Ocean", "t", "u", 0), 0, null).isFinishing());
    }

    @Test
    public void downloadWithoutALengthReadsTheBodyToItsEnd() throws Exception {
        File file = new File(app.getCacheDir(), "media");
        // Length 0 makes the server send the body chunked, so downloadFile has to read to the end
        // of the stream; the callback does nothing here.
        ThemeDownloadTask task = new ThemeDownloadTask(serve(200, 0), file, f -> { });
        assertEquals(Boolean.TRUE, task.downloadFile());
        assertArrayEquals(MEDIA, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void failedDownloadStoresNothingAndKeepsDownload() throws Exception {
        // The 404 carries no body, so nothing is written and Download stays on offer.
        PreviewActivity activity = preview(new ThemeInfo("Ocean", "t", serve(404), 0), 0, null);
        assertFalse(new File(MyApplication.themePath + "/video/Ocean.mp4").exists());
        assertFalse(shown(activity, R.id.tv_apply));
        assertTrue(shown(activity, R.id.tv_download));
    }

    @Test
    public void applyStoresTheThemeForCalls() throws Exception {
        stored("image", "Sea.jpg");
        PreviewActivity activity = preview(new ThemeInfo("Sea", "t", "u", 0), 0, "wallpaperTheme");
        activity.findViewById(R.id.tv_apply).performClick();
        // The "theme" preferences opened in mode 0, the private mode, where apply stores its
        // choice.
        SharedPreferences prefs = app.getSharedPreferences("theme", 0);
        assertEquals("Sea", prefs.getString("themeName", ""));
        assertTrue(prefs.getBoolean("wallpaperTheme", false));
        // Both defaults are true, so this passes only if both keys were stored as false.
        assertFalse(prefs.getBoolean("diyTheme", true) || prefs.getBoolean("liveTheme", true));
        assertTrue(activity.isFinishing());
        // Opened again, the stored theme is the default one and cannot be applied twice.
        assertEquals("Default Theme", text(preview(PreviewActivity.themeData, 0, "wallpaperTheme"), R.id.tv_apply));
    }

    @Test
    public void setWallpaperLoadsTheImageIntoWallpaperManager() throws Exception {
        // Registered under the authority Picasso's provider takes for this package, so Picasso can
        // find its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.galdalia.colorcallershow.com.squareup.picasso");
        File image = new File(app.getCacheDir(), "sea.png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        stored("image", "Sea.jpg");
        // The URL is a file URI to a real PNG, so setting the wallpaper decodes that image and not
        // the stored MEDIA bytes.
        PreviewActivity activity = preview(new ThemeInfo("Sea", "t", Uri.fromFile(image).toString(), 0), 0, "wallpaperTheme");
        activity.findViewById(R.id.tv_set_wallpaper).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(app);
        // Waits until the shadow WallpaperManager holds a system wallpaper bitmap.
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedGalleryImageBecomesTheFirstDiyTheme() throws Exception {
        // The screen uses the static database helper and the DIY list, so both are set up before
        // it is built.
        SplashActivity.dbHelper = new ThemeLoader(app, 0);
        SplashActivity.loadDiyThemes();
        // Granted beforehand, so tapping the card goes straight to the image picker.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        File picked = new File(app.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), MEDIA);
        AllThemesActivity activity = Robolectric.buildActivity(AllThemesActivity.class,
                new Intent(app, AllThemesActivity.class).putExtra("category", 1)).setup().get();
        idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The first card of the grid starts the pick.
        grid.getChildAt(0).findViewById(R.id.customCrd).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers the picker's answer with the file's URI as if the system had returned it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The new theme sits at index 1 of the shared list.
        ThemeInfo first = (ThemeInfo) MyApplication.downloadedThemes.get(1);
        try (Cursor row = new ThemeLoader(app, 0).getReadableDatabase().rawQuery("SELECT name, path FROM DiyTheme", null)) {
            assertTrue(row.moveToFirst());
            assertEquals(first.name, row.getString(0));
            // The image is copied under diyThemeCopyPath, and the copy holds the picked bytes.
            assertTrue(row.getString(1).startsWith(MyApplication.diyThemeCopyPath));
            assertArrayEquals(MEDIA, Files.readAllBytes(new File(row.getString(1)).toPath()));
        }

        // the screen recreated while the system screens were open still takes their answers
        AllThemesActivity recreated = Robolectric.buildActivity(AllThemesActivity.class,
                new Intent(app, AllThemesActivity.class).putExtra("category", 1)).setup().get();
        // A grant result of 0, which is PERMISSION_GRANTED, makes the recreated screen open the
        // picker again.
        recreated.onRequestPermissionsResult(ActivityResultHelper.PERMISSION_REQUEST, new String[0], new int[]{0});
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(recreated).getNextStartedActivityForResult().intent.getAction());
        recreated.onActivityResult(ActivityResultHelper.PICK_REQUEST, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        try (Cursor rows = new ThemeLoader(app, 0).getReadableDatabase().rawQuery("SELECT name FROM DiyTheme", null)) {
            // One row for each pick: the first screen's and the recreated screen's.
            assertEquals(2, rows.getCount());
        }
    }

    @Test
    public void switchStoresCallerTheme() {
        PhotoCallerScreenActivity activity = Robolectric.buildActivity(PhotoCallerScreenActivity.class).setup().get();
        SwitchCompat toggle = activity.findViewById(R.id.switch_caller_theme);
        // With nothing stored, the switch starts on.
        assertTrue(toggle.isChecked());
        // Pressed first, so the click counts as a user's before the state is stored.
        toggle.setPressed(true);
        toggle.performClick();
        assertFalse(app.getSharedPreferences("theme", 0).getBoolean("CallerTheme", true));
    }

    @Test
    public void previewButtonShowsTheStoredTheme() throws Exception {
        File video = stored("video", "Neon.mp4");
        // apply updates the in-memory preferences at once, so the screen built next reads "Neon".
        app.getSharedPreferences("theme", 0).edit().putString("themeName", "Neon").apply();
        PhotoCallerScreenActivity activity = Robolectric.buildActivity(PhotoCallerScreenActivity.class).setup().get();
        activity.findViewById(R.id.previewbutton).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The stored theme is passed through the static selectedTheme, pointing at the stored
        // video file.
        assertEquals(video.getPath(), MyPreviewActivity.selectedTheme.path);
        // Built from the captured intent, as the system would start it.
        MyPreviewActivity preview = Robolectric.buildActivity(MyPreviewActivity.class, next).setup().get();
        assertEquals(ThemeInfo.names[0], text(preview, R.id.tv_name));
        assertTrue(shown(preview, R.id.video_view));
    }
}
