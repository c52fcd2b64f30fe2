/*
 * Runs a JDK HttpServer on a free loopback port. It answers each path from the replies map, sends
 * 404 when a path has no entry, and records the Authorization header it saw for each path. The
 * fetch tests point the app's catalogue URLs at it, run JsonRequestTask, and poll while pumping
 * the main looper until results reach MyApplication's shared lists. The screen tests fill those
 * lists directly, start activities, and check the row texts and the intents that clicks start. The
 * static lists are cleared before each test because they outlive a single test.
 */
package com.galdalia.colorcallershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.caller.AllThemesActivity;
import com.galdalia.colorcallershow.caller.CategoryThemeActivity;
import com.galdalia.colorcallershow.caller.HomeActivity;
import com.galdalia.colorcallershow.caller.LiveThemesActivity;
import com.galdalia.colorcallershow.caller.PreviewActivity;
import com.galdalia.colorcallershow.caller.WallpaperCategoryActivity;
import com.galdalia.colorcallershow.caller.WallpapersActivity;
import com.galdalia.colorcallershow.util.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import ads.topon.AdsHelper;
import app.theme.JsonRequestTask;
import helper.ActivityResultHelper;
import model.CategoryItem;
import model.ThemeInfo;

/** The online catalogue and the screens that browse it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h2000dp")
public class CatalogueTest {
    private HttpServer server;
    private String base;
    /**
     * Concurrent maps are used because the server's handler thread reads replies and writes auth
     * while the test thread uses both.
     */
    private final Map<String, byte[]> replies = new ConcurrentHashMap<>();
    private final Map<String, String> auth = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        AdsHelper.interstitialFrequency = "0";
        MyApplication.favoriteThemes.clear();
        MyApplication.cachedThemes.clear();
        MyApplication.themeList.clear();
        MyApplication.downloadedThemes.clear();
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            String token = ex.getRequestHeaders().getFirst("Authorization");
            // A missing header is recorded as none because ConcurrentHashMap rejects null values.
            auth.put(path, token == null ? "none" : token);
            byte[] body = replies.get(path);
            // A length of -1 tells the server no body follows, while a known body is sent with its
            // exact byte count.
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 8x8 PNG is served as every thumbnail, so image loading in the screen tests can
        // succeed.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        replies.put("/thumb.png", png.toByteArray());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long t0 = System.currentTimeMillis();
        // Polls for up to 10 seconds, idling the main looper on each pass so that results posted
        // from background threads get delivered. The final assert fails the test if the condition
        // never became true.
        while (!done.getAsBoolean() && System.currentTimeMillis() - t0 < 10_000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private void reply(String path, String json) {
        replies.put(path, json.getBytes(StandardCharsets.UTF_8));
    }

    private void pointCatalogueAtServer() {
        // The catalogue URL is base, category and suffix. For nature that gives
        // /videos/nature.json, the path its reply is registered under.
        MyApplication.baseUrl = base + "/videos/";
        MyApplication.urlSuffix = ".json";
        MyApplication.altBaseUrl = base + "/images/";
        MyApplication.altUrlSuffix = ".json";
        MyApplication.authToken = "key-1";
    }

    private ThemeInfo theme(String name) {
        // The thumbnail points at the served PNG. The media path has no reply, so fetching it
        // would get 404.
        return new ThemeInfo(name, base + "/thumb.png", base + "/" + name + ".mp4");
    }

    private CategoryItem category(String name, int size) {
        CategoryItem item = new CategoryItem();
        item.name = name;
        // Item names run name0, name1 and so on, for example nature0 to nature4 for size 5.
        for (int i = 0; i < size; i++) item.items.add(theme(name + i));
        return item;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(Activity activity, int listId, int position) {
        // This is the index among the views the list has laid out, which matches the adapter
        // position only while the list is unscrolled. The tall screen set in @Config gives room
        // for the rows the tests read.
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call consumes one started intent, so every click is checked against its own intent
        // and a missing start returns null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPreview(Intent intent, int pos, boolean diy, boolean live, boolean wallpaper, Object theme) {
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(pos, intent.getIntExtra("pos", -1));
        // Each default is the opposite of the expected value, so an absent extra fails the check.
        assertEquals(diy, intent.getBooleanExtra("diyTheme", !diy));
        assertEquals(live, intent.getBooleanExtra("liveTheme", !live));
        assertEquals(wallpaper, intent.getBooleanExtra("wallpaperTheme", !wallpaper));
        // The clicked theme is expected in the static field PreviewActivity.themeData, compared by
        // identity.
        assertSame(theme, PreviewActivity.themeData);
    }

    @Test
    public void fetchFillsLiveThemesAndWallpapersFromTheCatalogue() throws Exception {
        pointCatalogueAtServer();
        // The second video lists two files, and the expected result takes its first one: id 12
        // becomes the name, and link b.mp4 becomes both the thumbnail and the video.
        reply("/videos/nature.json", "{\"videos\":[{\"video_files\":[{\"id\":11,\"link\":\"http://v/a.mp4\"}]},"
                + "{\"video_files\":[{\"id\":12,\"link\":\"http://v/b.mp4\"},{\"id\":13,\"link\":\"http://v/c.mp4\"}]}]}");
        reply("/images/sky.json", "{\"hits\":[{\"id\":21,\"largeImageURL\":\"http://i/s.jpg\"}]}");
        CategoryItem live = new CategoryItem();
        live.name = "nature";
        CategoryItem wallpapers = new CategoryItem();
        wallpapers.name = "sky";
        new JsonRequestTask("nature", live, 0).execute();
        new JsonRequestTask("sky", wallpapers, 1).execute();
        // Type 0 results go to favoriteThemes and type 1 results to cachedThemes, each list
        // receiving the very CategoryItem passed in.
        waitFor(() -> MyApplication.favoriteThemes.size() == 1 && MyApplication.cachedThemes.size() == 1);

        assertSame(live, MyApplication.favoriteThemes.get(0));
        assertEquals(2, live.items.size());
        ThemeInfo second = (ThemeInfo) live.items.get(1);
        assertEquals("12", second.name);
        assertEquals("http://v/b.mp4", second.thumbUrl);
        assertEquals("http://v/b.mp4", second.videoUrl);
        assertSame(wallpapers, MyApplication.cachedThemes.get(0));
        ThemeInfo image = (ThemeInfo) wallpapers.items.get(0);
        assertEquals("21", image.name);
        assertEquals("http://i/s.jpg", image.downloadUrl);
        // Only the video catalogue is asked with the Authorization header.
        assertEquals("key-1", auth.get("/videos/nature.json"));
        assertEquals("none", auth.get("/images/sky.json"));
    }

    @Test
    public void malformedRepliesAndFailuresPublishNothing() throws Exception {
        pointCatalogueAtServer();
        // The second video has an empty video_files list, and the second hit lacks largeImageURL.
        reply("/videos/rain.json", "{\"videos\":[{\"video_files\":[{\"id\":1,\"link\":\"a\"}]},{\"video_files\":[]}]}");
        reply("/images/art.json", "{\"hits\":[{\"id\":2,\"largeImageURL\":\"b\"},{\"id\":3}]}");
        CategoryItem live = new CategoryItem();
        CategoryItem wallpapers = new CategoryItem();
        JsonRequestTask liveTask = new JsonRequestTask("rain", live, 0);
        JsonRequestTask imageTask = new JsonRequestTask("art", wallpapers, 1);
        liveTask.execute();
        imageTask.execute();
        // The missing category has no reply, so it gets 404. The wait below also confirms that its
        // request reached the server.
        new JsonRequestTask("missing", new CategoryItem(), 1).execute();
        // The parse stops at the bad entry: what came before stays pending, nothing is published.
        waitFor(() -> liveTask.pending.size() == 1 && imageTask.pending.size() == 1 && auth.containsKey("/images/missing.json"));
        // An extra pause and idle give any late publish time to arrive before the test asserts
        // that none did.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApplication.favoriteThemes.isEmpty());
        assertTrue(MyApplication.cachedThemes.isEmpty());
        assertTrue(live.items.isEmpty());
        assertTrue(wallpapers.items.isEmpty());
    }

    @Test
    public void homeRowsShowTheListsAndOpenThePreviewOrTheirScreen() throws Exception {
        // A blank first entry is expected to render as the add card, with the theme frame hidden.
        MyApplication.downloadedThemes.add(new ThemeInfo("", "", ""));
        MyApplication.downloadedThemes.add(theme("diy1"));
        for (int i = 0; i < 6; i++) MyApplication.themeList.add(theme("video" + i));
        CategoryItem live = category("nature", 5);
        CategoryItem wallpapers = category("sky", 5);
        MyApplication.favoriteThemes.add(live);
        MyApplication.cachedThemes.add(wallpapers);
        HomeActivity home = start(HomeActivity.class, new Intent());

        View diyCard = row(home, R.id.rvCustom, 0);
        assertEquals(View.VISIBLE, diyCard.findViewById(R.id.customCrd).getVisibility());
        assertEquals(View.GONE, diyCard.findViewById(R.id.frame).getVisibility());
        // Each row shows the sample caller at its own index, so row 1 shows names[1].
        assertEquals(ThemeInfo.names[1], text(row(home, R.id.rvCustom, 1), R.id.tv_name));
        assertEquals(ThemeInfo.numbers[3], text(row(home, R.id.recyclerView, 3), R.id.tv_tel));
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.rvLive)).getChildCount());
        // The thumbnail's load listener hides the loading text.
        View liveRow = row(home, R.id.rvLive, 2);
        // Waits for the thumbnail, fetched from the local server, to finish loading.
        waitFor(() -> liveRow.findViewById(R.id.tv_loading).getVisibility() == View.GONE);

        // DIY rows are clicked on their frame rather than on the whole row.
        assertPreview(click(home, row(home, R.id.rvCustom, 1).findViewById(R.id.frame)), 1, true, false, false,
                MyApplication.downloadedThemes.get(1));
        assertPreview(click(home, row(home, R.id.recyclerView, 4)), 4, false, false, false, MyApplication.themeList.get(4));
        assertPreview(click(home, liveRow), 2, false, true, false, live.items.get(2));
        assertPreview(click(home, row(home, R.id.rvWallpaper, 3)), 3, false, false, true, wallpapers.items.get(3));

        Intent themes = click(home, home.findViewById(R.id.mainCardone));
        assertEquals(AllThemesActivity.class.getName(), themes.getComponent().getClassName());
        // The same screen is opened with category 0 for themes and 1 for DIY themes.
        assertEquals(0, themes.getIntExtra("category", -1));
        assertEquals(1, click(home, home.findViewById(R.id.mainCardthree)).getIntExtra("category", -1));
        assertEquals(LiveThemesActivity.class.getName(), click(home, home.findViewById(R.id.mainCardtwo)).getComponent().getClassName());
        assertEquals(WallpapersActivity.class.getName(), click(home, home.findViewById(R.id.mainCardWallpaper)).getComponent().getClassName());

        // a permission answer reaches the DIY picker's helper even before the DIY card was tapped
        home.onRequestPermissionsResult(ActivityResultHelper.PERMISSION_REQUEST, new String[0], new int[]{0});
        // A granted answer should lead straight to a content picker started for result.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void homeRowsWithFewerThanFiveThemesShowJustThose() {
        MyApplication.downloadedThemes.add(new ThemeInfo("", "", ""));
        MyApplication.themeList.add(theme("video0"));
        MyApplication.favoriteThemes.add(category("nature", 2));
        MyApplication.cachedThemes.add(category("sky", 3));
        HomeActivity home = start(HomeActivity.class, new Intent());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rvLive)).getChildCount());
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rvWallpaper)).getChildCount());
    }

    @Test
    public void allThemesAndDiyGridsOpenThePreviewWithTheRowsSampleCaller() {
        for (int i = 0; i < 9; i++) MyApplication.themeList.add(theme("video" + i));
        MyApplication.downloadedThemes.add(new ThemeInfo("", "", ""));
        MyApplication.downloadedThemes.add(theme("diy1"));
        AllThemesActivity all = start(AllThemesActivity.class, new Intent().putExtra("category", 0));
        assertEquals("Themes", ((TextView) all.findViewById(R.id.toolbarText)).getText().toString());
        // All 9 themes get laid out, thanks to the tall test screen.
        assertEquals(9, ((RecyclerView) all.findViewById(R.id.recyclerView)).getChildCount());
        // Row 8 shows sample caller 8 % 6, and the preview gets that same index.
        assertEquals(ThemeInfo.names[2], text(row(all, R.id.recyclerView, 8), R.id.tv_name));
        assertPreview(click(all, row(all, R.id.recyclerView, 8)), 2, false, false, false, MyApplication.themeList.get(8));

        AllThemesActivity diy = start(AllThemesActivity.class, new Intent().putExtra("category", 1));
        assertEquals("DIY Themes", ((TextView) diy.findViewById(R.id.toolbarText)).getText().toString());
        // Position 0 of the DIY grid is again the add card built from the blank entry.
        assertEquals(View.VISIBLE, row(diy, R.id.recyclerView, 0).findViewById(R.id.customCrd).getVisibility());
        assertPreview(click(diy, row(diy, R.id.recyclerView, 1).findViewById(R.id.frame)), 1, true, false, false,
                MyApplication.downloadedThemes.get(1));
        diy.findViewById(R.id.back).performClick();
        assertTrue(diy.isFinishing());
    }

    @Test
    public void liveThemeCategoriesOpenTheirGridAndThePreview() {
        CategoryItem nature = category("nature", 3);
        CategoryItem ocean = category("ocean", 2);
        MyApplication.favoriteThemes.add(nature);
        MyApplication.favoriteThemes.add(ocean);
        LiveThemesActivity live = start(LiveThemesActivity.class, new Intent());
        View natureRow = row(live, R.id.rvThemes, 0);
        // The category name is shown upper-cased.
        assertEquals("NATURE", text(natureRow, R.id.cat_name));
        RecyclerView nested = natureRow.findViewById(R.id.recyclerView);
        assertEquals(3, nested.getChildCount());
        assertPreview(click(live, nested.getChildAt(1)), 1, false, true, false, nature.items.get(1));

        Intent category = click(live, row(live, R.id.rvThemes, 1).findViewById(R.id.mainCardone));
        assertEquals(CategoryThemeActivity.class.getName(), category.getComponent().getClassName());
        // The extra carries the stored lower-case name, and the grid shows it upper-cased in its
        // toolbar.
        assertEquals("ocean", category.getStringExtra("category"));
        CategoryThemeActivity grid = start(CategoryThemeActivity.class, category);
        assertEquals("OCEAN", ((TextView) grid.findViewById(R.id.toolbarText)).getText().toString());
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.recyclerView)).getChildCount());
        assertPreview(click(grid, row(grid, R.id.recyclerView, 1)), 1, false, true, false, ocean.items.get(1));
    }

    @Test
    public void wallpaperCategoriesOpenTheirListAndThePreview() {
        CategoryItem sky = category("sky", 5);
        CategoryItem art = category("art", 5);
        MyApplication.cachedThemes.add(sky);
        MyApplication.cachedThemes.add(art);
        MyApplication.cachedThemes.add(category("sea", 2));
        WallpapersActivity wallpapers = start(WallpapersActivity.class, new Intent());
        // The third category, sea, holds only 2 themes, and its nested row shows just those.
        assertEquals(2, ((RecyclerView) row(wallpapers, R.id.rvThemes, 2).findViewById(R.id.recyclerView)).getChildCount());
        View skyRow = row(wallpapers, R.id.rvThemes, 0);
        assertEquals("SKY", text(skyRow, R.id.cat_name));
        RecyclerView nested = skyRow.findViewById(R.id.recyclerView);
        assertEquals(5, nested.getChildCount());
        assertPreview(click(wallpapers, nested.getChildAt(4)), 4, false, false, true, sky.items.get(4));

        Intent category = click(wallpapers, row(wallpapers, R.id.rvThemes, 1).findViewById(R.id.mainCardone));
        assertEquals(WallpaperCategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("art", category.getStringExtra("category"));
        WallpaperCategoryActivity list = start(WallpaperCategoryActivity.class, category);
        assertEquals("ART", ((TextView) list.findViewById(R.id.toolbarText)).getText().toString());
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount());
        assertPreview(click(list, row(list, R.id.recyclerView, 3)), 3, false, false, true, art.items.get(3));
    }
}
