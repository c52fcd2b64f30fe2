/*
 * Drives the themed dialer end to end under Robolectric: the hub's buttons, the style and
 * background pickers, the shortcut dialog, the dialpad's keys and call button, and the contacts
 * list with its search. Each screen is started with start(), poked with click() or press(), and
 * checked only after idle() has run the main looper, so posted work is done before asserting.
 * Choices made in one screen reach the next through the "theme" shared preferences, which the
 * dialpad reads when it starts. The nested Contacts providers serve the contacts authority and
 * must be registered before the dialpad screen is started.
 */
package com.galdalia.colorcallershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ads.topon.AdsHelper;
import app.dialpad.DialpadFragment;
import com.galdalia.colorcallershow.caller.DefaultBgActivity;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerBtnActivity;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerHomeActivity;
import com.galdalia.colorcallershow.ui.activity.DialpadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The themed dialer: its hub, the style and background pickers, the dialpad, contacts and search. */
@RunWith(RobolectricTestRunner.class)
public class DialerTest {
    /**
     * The Robolectric application shared by every test, used for preferences, permissions and the
     * cache directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Set before every test because the field is static and would otherwise keep whatever
        // value it was last given.
        AdsHelper.interstitialFrequency = "0";
    }

    /**
     * Runs all tasks queued on the main looper; without it, work that clicks and loads post would
     * still be pending when a test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // setup() takes the activity through create, start, resume and visible, with an empty
        // intent.
        T activity = Robolectric.buildActivity(cls, new Intent()).setup().get();
        idle();
        return activity;
    }

    /**
     * Clicks the view, lets posted work run, then returns and consumes the next activity the
     * screen started, or null if it started none.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        PhotoPhoneDialerHomeActivity hub = start(PhotoPhoneDialerHomeActivity.class);
        assertEquals(PhotoPhoneDialerBtnActivity.class.getName(), click(hub, R.id.chooseBtn).getComponent().getClassName());
        assertEquals(DialpadActivity.class.getName(), click(hub, R.id.dialpad).getComponent().getClassName());
        assertEquals(DefaultBgActivity.class.getName(), click(hub, R.id.defaultBG).getComponent().getClassName());
        // Image access is granted first so the chooseBG click can reach the gallery intent
        // asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(Intent.ACTION_GET_CONTENT, click(hub, R.id.chooseBG).getAction());
        // The shortcut button opens a dialog rather than an activity, so the returned intent is
        // ignored and the latest dialog is checked instead.
        click(hub, R.id.CreateShortCut);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Back is expected to finish the hub rather than start anything.
        click(hub, R.id.back);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void ownBackgroundIsCroppedStoredAndShown() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PhotoPhoneDialerHomeActivity hub = start(PhotoPhoneDialerHomeActivity.class);
        // The pick intent is kept so the result can be delivered against it, since receiveResult
        // matches it to the original request.
        Intent pick = click(hub, R.id.chooseBG);
        File picked = new File(app.getCacheDir(), "picked.png");
        // A three-byte file gives the picked URI real content to read.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(hub).getNextStartedActivity();
        // The product is 1 only when both extras are 1 or both are -1; a missing extra defaults to
        // 0 and fails, so this checks that a square crop was requested.
        assertEquals(1, crop.getIntExtra("aspectX", 0) * crop.getIntExtra("aspectY", 0));
        // The crop result carries an 8 by 8 bitmap under "data", which the hub is expected to save
        // and flag in the "theme" preferences.
        shadowOf(hub).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        SharedPreferences theme = app.getSharedPreferences("theme", 0);
        assertTrue(theme.getBoolean("DiyBg", false));
        // A missing or empty saved file has length 0 and fails this check.
        assertTrue(new File(theme.getString("dialpadBgPath", "")).length() > 0);

        ImageView bg = dialpad(start(DialpadActivity.class)).getView().findViewById(R.id.dialpad_bg_lay);
        // The background arrives asynchronously, so this polls up to 100 times, about 2 seconds,
        // idling and sleeping 20 ms each round until a BitmapDrawable appears.
        for (int i = 0; i < 100 && !(bg.getDrawable() instanceof BitmapDrawable); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(bg.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void pinsTheDialpadShortcut() {
        PhotoPhoneDialerHomeActivity hub = start(PhotoPhoneDialerHomeActivity.class);
        click(hub, R.id.CreateShortCut);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the dialog's add row must both dismiss the dialog and pin the shortcut, then
        // show the toast.
        dialog.findViewById(R.id.rlAddShortCut).performClick();
        idle();
        assertFalse(dialog.isShowing());
        List<ShortcutInfo> pinned = hub.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        // get(0) throws on an empty list, so a shortcut that was never pinned fails here too.
        assertEquals("pinned-shortcut", pinned.get(0).getId());
        Intent target = pinned.get(0).getIntent();
        assertEquals(Intent.ACTION_MAIN, target.getAction());
        assertEquals(DialpadActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("Shortcut Created successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Taps row `position` of the picker, then reopens it and returns which rows show the check. */
    private <T extends Activity> List<Integer> pick(Class<T> cls, int position) {
        T picker = start(cls);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // getChildAt only counts rows that are laid out, so position must be on screen; the picker
        // is expected to finish once a row is chosen.
        list.getChildAt(position).performClick();
        idle();
        assertTrue(picker.isFinishing());
        // A fresh instance is started so the check marks come from stored state, not from the
        // first instance's selection in memory.
        list = start(cls).findViewById(R.id.recyclerView);
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row counts as checked when its img_2 view is visible; the returned indexes show
            // whether exactly one row is checked.
            if (list.getChildAt(i).findViewById(R.id.img_2).getVisibility() == View.VISIBLE) checked.add(i);
        }
        return checked;
    }

    @Test
    public void styleAndBackgroundAreStoredShownCheckedAndApplied() {
        // Row 5 of the style picker and row 3 of the background picker are chosen; each must come
        // back as the only checked row.
        assertEquals(List.of(5), pick(PhotoPhoneDialerBtnActivity.class, 5));
        assertEquals(List.of(3), pick(DefaultBgActivity.class, 3));
        // The style row index is stored unchanged, so row 5 becomes btnStyle 5.
        assertEquals(5, app.getSharedPreferences("theme", 0).getInt("btnStyle", -1));

        // With those choices the dialpad is expected to put key_18_deselected behind a key such as
        // 7, draw its digit in red_phone, and show dialpad_bg_4 as the background.
        View pad = dialpad(start(DialpadActivity.class)).getView();
        assertEquals(R.drawable.key_18_deselected, shadowOf(pad.findViewById(R.id.key_7).getBackground()).getCreatedFromResId());
        assertEquals(app.getColor(R.color.red_phone), ((TextView) pad.findViewById(R.id.key_7).findViewById(R.id.dialpad_key_number)).getCurrentTextColor());
        ImageView bg = pad.findViewById(R.id.dialpad_bg_lay);
        assertEquals(R.drawable.dialpad_bg_4, shadowOf(bg.getDrawable()).getCreatedFromResId());
    }

    private static DialpadFragment dialpad(DialpadActivity activity) {
        // The dialpad is the fragment hosted in the bottom_sheet container.
        return (DialpadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.bottom_sheet);
    }

    private static void press(View pad, int... keys) {
        // Clicks each key in order, then idles once so any formatting the clicks post has run.
        for (int key : keys) pad.findViewById(key).performClick();
        idle();
    }

    @Test
    public void typesFormattedDigitsAndDeletes() {
        View pad = dialpad(start(DialpadActivity.class)).getView();
        TextView digits = pad.findViewById(R.id.digits_edit_text);
        // The ten digits 2015550123 are shown in US style as (201) 555-0123; one delete drops the
        // last digit and reformats to (201) 555-012.
        press(pad, R.id.key_2, R.id.key_0, R.id.key_1, R.id.key_5, R.id.key_5, R.id.key_5, R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3);
        assertEquals("(201) 555-0123", digits.getText().toString());
        press(pad, R.id.button_delete);
        assertEquals("(201) 555-012", digits.getText().toString());
        // Long-pressing 0 appends a plus, and long-pressing delete clears the field completely.
        pad.findViewById(R.id.key_0).performLongClick();
        assertTrue(digits.getText().toString().endsWith("+"));
        pad.findViewById(R.id.button_delete).performLongClick();
        assertEquals("", digits.getText().toString());
    }

    @Test
    public void callButtonDialsTheDigits() {
        DialpadActivity activity = start(DialpadActivity.class);
        View pad = dialpad(activity).getView();
        // key_hex types '#', so 555# goes into the tel URI unchanged.
        press(pad, R.id.key_5, R.id.key_5, R.id.key_5, R.id.key_hex);
        Intent call = click(activity, R.id.button_call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        assertEquals("555#", call.getData().getSchemeSpecificPart());
    }

    /** A contacts provider over an in-memory table, giving the A-Z index extras as the real one does. */
    public static class Contacts extends ContentProvider {
        /**
         * One in-memory database per provider instance, built in onCreate and read by every query.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives only as long as this object.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, display_name TEXT, photo_thumb_uri TEXT, data1 TEXT)");
            // Numbers are stored raw in data1 in three different formats; photo_thumb_uri stays
            // null for every row.
            String[][] rows = {{"Alice", "2015550123"}, {"Alan", "+44 20 7946 0958"}, {"Bob", "(212) 555-0199"}};
            for (String[] row : rows) {
                ContentValues values = new ContentValues();
                values.put("display_name", row[0]);
                values.put("data1", row[1]);
                db.insert("data", null, values);
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Selection, arguments and sort order are passed straight from the caller, with no
            // grouping.
            Cursor cursor = db.query("data", projection, selection, args, null, null, sort);
            LinkedHashMap<String, Integer> sections = new LinkedHashMap<>();
            while (cursor.moveToNext()) sections.merge(cursor.getString(1).substring(0, 1), 1, Integer::sum);
            Bundle extras = new Bundle();
            extras.putStringArray(ContactsContract.Contacts.EXTRA_ADDRESS_BOOK_INDEX_TITLES, sections.keySet().toArray(new String[0]));
            extras.putIntArray(ContactsContract.Contacts.EXTRA_ADDRESS_BOOK_INDEX_COUNTS, sections.values().stream().mapToInt(i -> i).toArray());
            // The titles and counts go on the returned cursor, where the app reads the
            // address-book index.
            cursor.setExtras(extras);
            return cursor;
        }

        /**
         * Type lookups and writes are not used by these tests and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The same contacts with no A-Z index in the extras, only a count of favorites. */
    public static class Unindexed extends Contacts {
        /**
         * Static so a test can set it before the screen opens, since Robolectric creates the
         * provider instance.
         */
        static int favorites;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The parent builds the cursor and its A-Z extras, which are then replaced by a bundle
            // holding only favorites_count.
            Cursor cursor = super.query(uri, projection, selection, args, sort);
            Bundle extras = new Bundle();
            extras.putInt("favorites_count", favorites);
            cursor.setExtras(extras);
            return cursor;
        }
    }

    private DialpadActivity contactsScreen() {
        return contactsScreen(Contacts.class);
    }

    private DialpadActivity contactsScreen(Class<? extends Contacts> provider) {
        // Registers the provider on the contacts authority and grants READ_CONTACTS before the
        // dialpad starts, so its first load sees both.
        Robolectric.setupContentProvider(provider, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        return start(DialpadActivity.class);
    }

    private static List<String> rows(DialpadActivity activity) {
        // The pager's current primary page holds the contacts list, whose view is cast to
        // RecyclerView.
        RecyclerView list = (RecyclerView) activity.pagerAdapter.currentPrimary.getView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.item_header);
            // Each row renders as "header name number", with the header and its space only when
            // visible, for example "A Alan +44 20 7946 0958".
            rows.add((header.getVisibility() == View.VISIBLE ? header.getText() + " " : "")
                    + ((TextView) row.findViewById(R.id.item_big_text)).getText() + " "
                    + ((TextView) row.findViewById(R.id.item_small_text)).getText());
        }
        return rows;
    }

    @Test
    public void listsContactsAndCallsTheOneTapped() {
        DialpadActivity activity = contactsScreen();
        // Alan and Alice share the A header, shown only on the first of them; the stored
        // 2015550123 is displayed formatted as (201) 555-0123.
        assertEquals(List.of("A Alan +44 20 7946 0958", "Alice (201) 555-0123", "B Bob (212) 555-0199"), rows(activity));
        RecyclerView list = (RecyclerView) activity.pagerAdapter.currentPrimary.getView();
        // Row 1 is Alice, and the call uses her raw stored number rather than the formatted text.
        list.getChildAt(1).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:2015550123", call.getDataString());
    }

    @Test
    public void listsContactsWhenTheCursorHasNoIndex() {
        Unindexed.favorites = 0;
        // Without index extras and with no favorites, only the first row gets a "?" header; with
        // one favorite the first row is starred and "?" moves to the second.
        assertEquals(List.of("? Alan +44 20 7946 0958", "Alice (201) 555-0123", "Bob (212) 555-0199"), rows(contactsScreen(Unindexed.class)));
        Unindexed.favorites = 1;
        assertEquals(List.of("★ Alan +44 20 7946 0958", "? Alice (201) 555-0123", "Bob (212) 555-0199"), rows(contactsScreen(Unindexed.class)));
    }

    @Test
    public void searchNarrowsTheList() {
        DialpadActivity activity = contactsScreen();
        // Opening search must show its container and collapse the dialpad bottom sheet.
        click(activity, R.id.search);
        assertEquals(View.VISIBLE, activity.searchContainer.getVisibility());
        // the focused search bar puts the dialpad away; its button brings it back
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheetBehavior.getState());
        EditText input = activity.searchFragment.searchInput;
        // "al" keeps both A names and drops Bob.
        input.setText("al");
        idle();
        assertEquals(List.of("A Alan +44 20 7946 0958", "Alice (201) 555-0123"), rows(activity));
        // 5550199 matches Bob although his number is stored as (212) 555-0199, so the match
        // ignores the formatting.
        input.setText("5550199");
        idle();
        assertEquals(List.of("B Bob (212) 555-0199"), rows(activity));
        // show_dialpad must expand the sheet again.
        click(activity, R.id.show_dialpad);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetBehavior.getState());
    }
}
