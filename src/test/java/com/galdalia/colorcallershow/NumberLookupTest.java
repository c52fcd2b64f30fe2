/*
 * Checks the number search screen: a number typed and searched either opens a popup with state,
 * caller number, network and a map marker, or shows a "Number Not Found" toast. The popup's
 * buttons are checked for dialing, SMS, blocking and adding a contact. The map is read through the
 * activity's workHelper.primary, cast to RemoteDelegate, which records clears, markers and camera
 * calls. Each test builds a new activity in start. Blocking is checked against BlockedNumbers,
 * which only the block test registers under the system's blocked-number authority.
 */
package com.galdalia.colorcallershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdalia.colorcallershow.caller.SearchMobileNumberActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ads.topon.AdsHelper;
import u7.RemoteDelegate;

@RunWith(RobolectricTestRunner.class)
public class NumberLookupTest {
    private SearchMobileNumberActivity activity;

    /** The system's blocked-number list, keeping what is inserted. */
    public static class BlockedNumbers extends ContentProvider {
        /**
         * Static so the test can read what the activity inserted without a handle on the provider;
         * onCreate empties it, so each registration starts with an empty list.
         */
        static final List<String> numbers = new ArrayList<>();
        @Override public boolean onCreate() { numbers.clear(); return true; }
        /**
         * Keeps only the original_number column of each insert and gives back the same uri.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { numbers.add(values.getAsString("original_number")); return uri; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void start() {
        AdsHelper.interstitialFrequency = "0";
        activity = Robolectric.buildActivity(SearchMobileNumberActivity.class).setup().get();
    }

    /**
     * Types the number, taps search and drains the looper, so the popup, toast and map calls are
     * all applied when it returns.
     */
    private void search(String number) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(number);
        activity.findViewById(R.id.search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RemoteDelegate map() {
        // The map helper's primary delegate, which in this build records the calls made on it.
        return (RemoteDelegate) activity.workHelper.primary;
    }

    @Test
    public void knownPrefixShowsStateNetworkAndMarker() {
        search("9810123456");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.popupid).getVisibility());
        assertEquals("Delhi India", text(R.id.Stateid));
        assertEquals("+91 9810123456", text(R.id.Callernumber));
        assertEquals("Airtel", text(R.id.Networkid));
        // One search clears the map once and adds one marker, titled with the state and placed at
        // its coordinates.
        assertEquals(1, map().clears);
        assertEquals(1, map().markers.size());
        assertEquals("Delhi", map().markers.get(0).title);
        LatLng at = map().markers.get(0).position;
        assertEquals(28.6139, at.latitude, 1e-9);
        assertEquals(77.2090, at.longitude, 1e-9);
        // Camera calls are recorded in order: first a move to the marker's position, then a zoom
        // in.
        assertEquals(at, map().camera.get(0));
        assertEquals("zoomIn", map().camera.get(1));
        search("9845000000");
        // After a second search only the new state's marker remains, so the earlier marker does
        // not pile up.
        assertEquals(1, map().markers.size());
        assertEquals("Karnataka", map().markers.get(0).title);
    }

    @Test
    public void unknownPrefixAndEmptyFieldSayNotFound() {
        search("1234567890");
        assertEquals(View.GONE, activity.findViewById(R.id.popupid).getVisibility());
        assertEquals("Number Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(map().markers.isEmpty());
        // Reset so the next check sees a toast from the empty search and not the one left over
        // from before.
        ShadowToast.reset();
        search("");
        assertEquals(View.GONE, activity.findViewById(R.id.popupid).getVisibility());
        assertEquals("Number Not Found", ShadowToast.getTextOfLatestToast());
        // Neither failing search cleared the map, so the count stays 0.
        assertEquals(0, map().clears);
    }

    @Test
    public void popupActions() {
        // A found number is needed first, since the popup buttons act on it.
        search("9810123456");
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.pop_call).performClick();
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9810123456", dial.getDataString());

        activity.findViewById(R.id.pop_sms).performClick();
        Intent sms = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:9810123456", sms.getDataString());

        // Registered only now, so the block inserts into BlockedNumbers instead of the system
        // list.
        Robolectric.setupContentProvider(BlockedNumbers.class, BlockedNumberContract.AUTHORITY);
        activity.findViewById(R.id.pop_block).performClick();
        assertEquals("Number Is Blocked", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("9810123456"), BlockedNumbers.numbers);
        // Blocking only toasts and inserts; it starts no activity.
        assertNull(shadow.getNextStartedActivity());

        activity.findViewById(R.id.pop_add).performClick();
        ShadowActivity.IntentForResult add = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_INSERT, add.intent.getAction());
        assertEquals("vnd.android.cursor.dir/raw_contact", add.intent.getType());
        assertEquals("9810123456", add.intent.getStringExtra("phone"));
        // The add-contact screen is started for a result with request code 1, with the number
        // passed in the "phone" extra.
        assertEquals(1, add.requestCode);

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
