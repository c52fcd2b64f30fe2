/*
 * Runs as the system input method. onCreateInputView builds the key view and its keyboard; onPress
 * gives key feedback; onKey turns each key code into an edit on the focused field's input
 * connection. Gestures and whole-text keys do nothing.
 */
package com.galdalia.colorcallershow.keyboard;

import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.galdalia.colorcallershow.R;

/**
 * The app's input method: the keys of R.xml.keyboard_keys commit their text to the focused field.
 * Key sound and vibration follow the switches of KeyboardPrefFragment.
 */
public class PCKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    public KeyboardView keyboardView;
    public Keyboard keyboard;

    @Override
    public View onCreateInputView() {
        keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard_view, null);
        // The keyboard is kept in a field because onKey reads the shift state from it on every
        // key.
        keyboard = new Keyboard(this, R.xml.keyboard_keys);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onPress(int primaryCode) {
        // The switches are read again on each press, so a change made in KeyboardPrefFragment
        // applies from the next key. Both default to false, so there is no sound and no vibration
        // until they are turned on.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("key_sound", false)) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
        if (prefs.getBoolean("key_vibrate", false)) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(30);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // With no field bound there is no connection, and the key is dropped.
        if (ic == null) return;
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // Removes one character before the cursor and none after it.
                ic.deleteSurroundingText(1, 0);
                return;
            case Keyboard.KEYCODE_SHIFT:
                // Sets the view to the opposite of the keyboard's current state, so each press
                // toggles shift.
                keyboardView.setShifted(!keyboard.isShifted());
                return;
            case '\n':
                // the field's action (search, go, ...) or a new line
                sendKeyChar('\n');
                return;
            default:
                // The key code is taken as a character, so code 97 commits "a", or "A" while
                // shifted. Shift is not cleared here and stays on until it is pressed again. The 1
                // places the cursor after the committed text.
                String text = String.valueOf((char) primaryCode);
                ic.commitText(keyboard.isShifted() ? text.toUpperCase() : text, 1);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
