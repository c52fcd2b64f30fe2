package com.galdalia.colorcallershow.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import runtime.Strings;

import prefs.AnnouncerPrefs;

import text.PathJoiner;

/**
 * Speaks the caller's name through text-to-speech once the engine reports it is ready.
 */
public class AnnouncerService extends Service implements TextToSpeech.OnInitListener {

    public AnnouncerPrefs settings;
    public String contactName;
    public TextToSpeech tts;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.settings = new AnnouncerPrefs(getApplicationContext());
    }

    @Override
    public final void onDestroy() {
        if (tts != null) {
            tts.stop();
            this.tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed brings no intent and no name to speak.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        this.contactName = intent.getStringExtra("contact_name");
        // A second start replaces the engine, so the one before is shut down first.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        // onInit runs asynchronously after this constructor, so contactName must already be set.
        this.tts = new TextToSpeech(this, this);
        // The system recreates the service after killing it.
        return START_STICKY;
    }

    @Override
    public final void onInit(int status) {
        StringBuilder begin;
        String middle;
        // Any other status speaks nothing.
        if (status == TextToSpeech.SUCCESS) {
            int language = this.tts.setLanguage(Locale.US);
            // -1 and -2 mean missing language data and unsupported language. Nothing is spoken in
            // either case.
            if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                return;
            }
            // The repeat count defaults to 2. A value of zero or less skips the loop.
            int repeatCount = this.settings.preferences.getInt("key_repeat_announcer", 2);
            String prefix = this.settings.getStartingWords();
            String suffix = this.settings.getEndingWords();
            if (this.settings.preferences.getBoolean("key_announcer_on", false)) {
                // Announce the caller as many times as configured
                for (int count = 1; count <= repeatCount; count++) {
                    // A name starting with "+" is an unresolved number, so " Someone " is spoken
                    // between prefix and suffix instead.
                    if (this.contactName.startsWith("+")) {
                        begin = PathJoiner.begin(prefix);
                        middle = " Someone ";
                    } else {
                        begin = Strings.startBuilder(prefix, " ");
                        begin.append(this.contactName);
                        middle = " ";
                    }
                    // The repeats play one after another instead of
                    // interrupting each other.
                    this.tts.speak(PathJoiner.join(begin, middle, suffix), TextToSpeech.QUEUE_ADD, null);
                }
            }
        }
    }
}
