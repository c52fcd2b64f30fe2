/*
 * Exercises the app's input method under Robolectric: the settings screen's two switches, the
 * PCKeyboard service typing into an EditText, and the preference screen's vibration option.
 * keyboardFor starts the service on a field and hosts its key view in an activity window so
 * touches reach it. tap sends a down and an up touch to one key's centre and then drains the main
 * looper, so the field's text can be asserted at once. The switch test registers the method with
 * the shadow InputMethodManager and the secure default setting, then builds the screen a second
 * time, because the first build had already shown both switches off.
 */
package com.galdalia.colorcallershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.Preference;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import com.galdalia.colorcallershow.caller.KeyboardPrefActivity;
import com.galdalia.colorcallershow.caller.MyKeyBoardSetting;
import com.galdalia.colorcallershow.keyboard.PCKeyboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import ads.topon.AdsHelper;
import common.KeyboardPrefFragment;

/** The app's keyboard: enabling and choosing it, its preference screen, and the keyboard itself. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * The Robolectric application of the current test, fetched again in setUp because each test
     * gets a new one.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A static field, so it is set before every test, ahead of any activity being built.
        AdsHelper.interstitialFrequency = "0";
    }

    private static void idle() {
        // Robolectric's paused main looper runs posted work only when idled, so every step that
        // posts work must be followed by this before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** PCKeyboard started on field, its key view in a window below the field. */
    private static KeyboardView keyboardFor(EditText field) {
        PCKeyboard service = Robolectric.buildService(PCKeyboard.class).create().get();
        EditorInfo info = new EditorInfo();
        // Binds the service's input connection to the field, so text the keys commit and deletes
        // they send change that EditText; onCreateInputConnection fills the EditorInfo passed to
        // both calls.
        service.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        KeyboardView keys = (KeyboardView) service.onCreateInputView();
        LinearLayout window = new LinearLayout(field.getContext());
        window.setOrientation(LinearLayout.VERTICAL);
        // The field and keys are laid out only once their window is attached to an activity, which
        // gives the keys the measured size that tap's coordinates rely on.
        window.addView(field);
        window.addView(keys);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(window);
        idle();
        return keys;
    }

    /** A finger down and up on the middle of the key labelled label. */
    private static void tap(KeyboardView view, String label) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // String.valueOf turns a key without a label into "null", so such keys never match a
            // real label.
            if (!label.equals(String.valueOf(key.label))) continue;
            // Key positions are relative to the keyboard's content, so the view's padding is
            // added: a key at x 0 with width 100 and left padding 5 is touched at x 55.
            float x = view.getPaddingLeft() + key.x + key.width / 2f, y = view.getPaddingTop() + key.y + key.height / 2f;
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // The up event is 40 ms after the down at the same spot, which the view treats as a
            // single press of that key.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
            idle();
            return;
        }
        // A label matching no key fails the test here, rather than letting it go on without typing
        // anything.
        throw new AssertionError("no key " + label);
    }

    @Test
    public void switchesShowTheEnabledAndDefaultKeyboardAndOpenTheSettings() throws Exception {
        MyKeyBoardSetting screen = Robolectric.buildActivity(MyKeyBoardSetting.class).setup().get();
        // Before the method is registered or made default, both switches start off.
        assertFalse(((SwitchCompat) screen.findViewById(R.id.enablekeyboard)).isChecked());
        assertFalse(((SwitchCompat) screen.findViewById(R.id.switchkeyboard)).isChecked());

        // the system's entry for the manifest's service, built from its permission and method file
        ResolveInfo entry = new ResolveInfo();
        entry.serviceInfo = app.getPackageManager().getServiceInfo(
                new ComponentName(app, PCKeyboard.class), PackageManager.GET_META_DATA);
        InputMethodInfo info = new InputMethodInfo(app, entry);
        // The method file read through the meta-data names KeyboardPrefActivity as the keyboard's
        // settings screen.
        assertEquals(KeyboardPrefActivity.class.getName(), info.getSettingsActivity());
        // With this as the only enabled method, the enable switch turns on; the default setting
        // below turns on the choose switch.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
        // flattenToShortString gives the package/.Class form that the setting stores.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(app, PCKeyboard.class).flattenToShortString());

        // A new screen is built so that it reads the registration and default made above.
        screen = Robolectric.buildActivity(MyKeyBoardSetting.class).setup().get();
        idle();
        SwitchCompat enable = screen.findViewById(R.id.enablekeyboard), choose = screen.findViewById(R.id.switchkeyboard);
        assertTrue(enable.isChecked());
        assertTrue(choose.isChecked());
        assertNull(shadowOf(screen).getNextStartedActivity()); // set from code: nothing opens

        // Pressed first, so the click counts as a user's, unlike the state set from code, which
        // opened nothing.
        enable.setPressed(true);
        enable.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        choose.setPressed(true);
        choose.performClick(); // the system's input method picker, a dialog and no screen of its own
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void keysCommitTheirTextAndDeleteRemovesIt() {
        EditText field = new EditText(app);
        KeyboardView keyboard = keyboardFor(field);
        // Traced: h, i and SPACE give "hi ", SHIFT raises only the next letter so a becomes "A",
        // then 1 gives "hi A1"; the two DELs remove "1" and then "A".
        tap(keyboard, "h");
        tap(keyboard, "i");
        tap(keyboard, "SPACE");
        tap(keyboard, "SHIFT");
        tap(keyboard, "a");
        tap(keyboard, "1");
        assertEquals("hi A1", field.getText().toString());
        tap(keyboard, "DEL");
        tap(keyboard, "DEL");
        assertEquals("hi ", field.getText().toString());
    }

    @Test
    public void vibrationSwitchOfThePreferenceScreenMakesKeysVibrate() {
        EditText field = new EditText(app);
        KeyboardView keyboard = keyboardFor(field);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        tap(keyboard, "a");
        // Before the preference is switched on, a key press does not vibrate.
        assertFalse(shadowOf(vibrator).isVibrating());

        KeyboardPrefActivity screen = Robolectric.buildActivity(KeyboardPrefActivity.class).setup().get();
        idle();
        // The preference fragment is a framework Fragment in R.id.main, so the activity's
        // framework fragment manager finds it.
        KeyboardPrefFragment prefs = (KeyboardPrefFragment) screen.getFragmentManager().findFragmentById(R.id.main);
        ListView list = prefs.getView().findViewById(android.R.id.list);
        ListAdapter rows = list.getAdapter();
        // Clicks each row whose preference key is key_vibrate, as a user's tap on it would,
        // turning that option on.
        for (int i = 0; i < rows.getCount(); i++) {
            if ("key_vibrate".equals(((Preference) rows.getItem(i)).getKey())) {
                list.performItemClick(rows.getView(i, null, list), i, rows.getItemId(i));
            }
        }
        idle();

        // The keyboard made before the change now vibrates for 30 ms on its next key, while still
        // typing normally.
        tap(keyboard, "b");
        assertEquals("ab", field.getText().toString());
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(30, shadowOf(vibrator).getMilliseconds());

        // The back button finishes the preference screen.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
