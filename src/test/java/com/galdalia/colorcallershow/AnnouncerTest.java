/*
 * Robolectric tests that drive CallAnnouncerActivity through its views and dialogs, then read the
 * default shared preferences to check what was stored. They also start AnnouncerService with an
 * intent and check what its shadow text-to-speech engine was told to say. Each test seeds the
 * preferences it needs before opening anything, and idles the main looper after clicks so that
 * posted work has run before the asserts.
 */
package com.galdalia.colorcallershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.galdalia.colorcallershow.caller.CallAnnouncerActivity;
import com.galdalia.colorcallershow.util.AnnouncerService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import ads.topon.AdsHelper;

/** The call announcer: its settings screen and the service that speaks the caller's name. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncerTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // This is the value ConfigCompleteListener stores when the remote value is not a number,
        // so the screens opened here do not depend on a config fetch.
        AdsHelper.interstitialFrequency = "0";
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private CallAnnouncerActivity open() {
        // setup() takes the activity through create, start and resume. Idling afterwards lets any
        // work it posted during those steps finish.
        CallAnnouncerActivity a = Robolectric.buildActivity(CallAnnouncerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private String text(CallAnnouncerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into the words dialog opened by the given card and taps save or cancel. */
    private Dialog editWords(CallAnnouncerActivity a, int card, String words, int button) {
        a.findViewById(card).performClick();
        // This relies on the card click having shown a dialog, since getLatestDialog returns the
        // one shown most recently.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edittext)).setText(words);
        d.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    @Test
    public void eachSettingIsStoredAndShown() {
        CallAnnouncerActivity a = open();
        // With nothing stored, both word fields show None and the repeat count shows 2.
        assertEquals("None", text(a, R.id.tv_starting_words));
        assertEquals("None", text(a, R.id.tv_ending_words));
        assertEquals("2", text(a, R.id.tv_times_value));
        SwitchCompat sw = a.findViewById(R.id.sw_caller);
        assertFalse(sw.isChecked());

        sw.performClick();
        assertTrue(prefs.getBoolean("key_announcer_on", false));

        a.findViewById(R.id.ll_repeate_time).performClick();
        AlertDialog times = (AlertDialog) ShadowDialog.getLatestDialog();
        // Positions map to counts as position + 1, so the default count of 2 appears as position 1
        // checked.
        assertEquals(1, times.getListView().getCheckedItemPosition());
        // By the same rule, picking position 3 should store 4, update the label and close the
        // dialog.
        times.getListView().performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, prefs.getInt("key_repeat_announcer", 0));
        assertEquals("4", text(a, R.id.tv_times_value));
        assertFalse(times.isShowing());

        Dialog d = editWords(a, R.id.ll_starting_words, "Hello", R.id.save);
        assertFalse(d.isShowing());
        assertEquals("Hello", prefs.getString("key_starting_words_announcer", null));
        assertEquals("Hello", text(a, R.id.tv_starting_words));
        editWords(a, R.id.ll_ending_words, "is calling", R.id.save);
        assertEquals("is calling", prefs.getString("key_ending_words_announcer", null));
        assertEquals("is calling", text(a, R.id.tv_ending_words));

        // A fresh activity reads everything back from the preferences, which shows the values were
        // stored and not only displayed.
        CallAnnouncerActivity again = open();
        assertTrue(((SwitchCompat) again.findViewById(R.id.sw_caller)).isChecked());
        assertEquals("4", text(again, R.id.tv_times_value));
        assertEquals("Hello", text(again, R.id.tv_starting_words));
        assertEquals("is calling", text(again, R.id.tv_ending_words));
    }

    @Test
    public void emptyWordsShowNoneAndCancelKeepsTheStoredWords() {
        // commit() writes synchronously, so the values are in place before the activity reads
        // them.
        prefs.edit().putString("key_starting_words_announcer", "Hi").putString("key_ending_words_announcer", "bye").commit();
        CallAnnouncerActivity a = open();
        assertEquals("Hi", text(a, R.id.tv_starting_words));

        a.findViewById(R.id.ll_starting_words).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Starting words", ((TextView) d.findViewById(R.id.title)).getText().toString());
        EditText field = d.findViewById(R.id.edittext);
        assertEquals("Hi", field.getText().toString());
        // Saving an empty text stores the empty string rather than removing the key, and the label
        // falls back to None.
        field.setText("");
        d.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("None", text(a, R.id.tv_starting_words));
        assertEquals("", prefs.getString("key_starting_words_announcer", null));

        // Cancel closes the dialog without writing, so both the stored and the shown ending words
        // stay bye.
        d = editWords(a, R.id.ll_ending_words, "later", R.id.cancel);
        assertFalse(d.isShowing());
        assertEquals("bye", prefs.getString("key_ending_words_announcer", null));
        assertEquals("bye", text(a, R.id.tv_ending_words));
    }

    @Test
    public void previewSpeaksTheWordsAroundSomeoneTheStoredNumberOfTimes() {
        prefs.edit().putString("key_starting_words_announcer", "Hello").putString("key_ending_words_announcer", "is calling")
                .putInt("key_repeat_announcer", 3).commit();
        CallAnnouncerActivity a = open();
        a.findViewById(R.id.ll_preview).performClick();
        ShadowTextToSpeech tts = shadowOf(a.textToSpeech);
        // Each of the 3 utterances joins the starting words, Someone and the ending words with
        // single spaces. QUEUE_ADD makes each one follow the last instead of replacing it.
        assertEquals(Collections.nCopies(3, "Hello Someone is calling"), tts.getSpokenTextList());
        assertEquals(TextToSpeech.QUEUE_ADD, tts.getQueueMode());
    }

    /** Starts the service as the call-state listener does and lets the engine report ready. */
    private ShadowTextToSpeech announce(String name) {
        // Registers US English as available in the shadow engine before the service picks its
        // language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncerService.class).putExtra("contact_name", name);
        AnnouncerService s = Robolectric.buildService(AnnouncerService.class, intent).create().startCommand(0, 1).get();
        ShadowTextToSpeech tts = shadowOf(s.tts);
        // Calls the listener the service gave its engine with SUCCESS, as a ready engine would,
        // since speaking is checked only after that.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        return tts;
    }

    @Test
    public void serviceSpeaksTheCallerNameTheStoredNumberOfTimesInUsEnglish() {
        prefs.edit().putBoolean("key_announcer_on", true).putString("key_starting_words_announcer", "Hi")
                .putString("key_ending_words_announcer", "is calling").commit();
        ShadowTextToSpeech tts = announce("Alice");
        // No repeat count is stored here, so the two copies come from the default of 2 that the
        // settings screen also shows.
        assertEquals(Arrays.asList("Hi Alice is calling", "Hi Alice is calling"), tts.getSpokenTextList());
        assertEquals(Locale.US, tts.getCurrentLanguage());
    }

    @Test
    public void serviceRestartsWithoutAnIntentAndReplacesItsEngineOnASecondStart() {
        ServiceController<AnnouncerService> c = Robolectric.buildService(AnnouncerService.class).create();
        // A null intent is what a restarted service receives, and the service is expected to stop
        // itself.
        c.get().onStartCommand(null, 0, 1);
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
        c.withIntent(new Intent().putExtra("contact_name", "Alice")).startCommand(0, 2);
        TextToSpeech first = c.get().tts;
        // The second start reuses the same intent. Each start builds a new engine and shuts down
        // the previous one, so only the latest stays live.
        c.startCommand(0, 3);
        assertTrue(shadowOf(first).isShutdown());
        assertFalse(shadowOf(c.get().tts).isShutdown());
    }

    @Test
    public void serviceSaysSomeoneForAnUnknownNumber() {
        prefs.edit().putBoolean("key_announcer_on", true).putInt("key_repeat_announcer", 1).commit();
        // With no words stored, the empty starting and ending words still leave their spaces: "" +
        // " " + "Someone" + " " + "". A name that is a phone number is spoken as Someone.
        assertEquals(Collections.singletonList(" Someone "), announce("+15550123").getSpokenTextList());
    }

    @Test
    public void serviceIsSilentWhenTheAnnouncerIsOff() {
        // key_announcer_on is absent and so reads as off, and a stored count of 3 still produces
        // no speech.
        prefs.edit().putInt("key_repeat_announcer", 3).commit();
        assertTrue(announce("Alice").getSpokenTextList().isEmpty());
    }
}
