/*
 * Settings screen for the call announcer. It reads AnnouncerPrefs to show the starting words,
 * ending words and repeat count, and to set the on/off switch. Each card, the preview and the
 * switch get an AnnouncerClickListener or SwitchToggleListener with its own integer code. A
 * TextToSpeech engine is created in onCreate with this activity as its init listener. It is asked
 * for US English in onInit and is stopped and shut down in onDestroy. The listeners receive this
 * activity, and its fields are public, so they can read and change textToSpeech, repetetions and
 * the text views.
 */
package com.galdalia.colorcallershow.caller;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import app.theme.AnnouncerClickListener;
import app.theme.BaseActivity;
import app.theme.SwitchToggleListener;

import com.galdalia.colorcallershow.R;

import java.util.Locale;

import ads.topon.AdsHelper;

import prefs.AnnouncerPrefs;

public class CallAnnouncerActivity extends BaseActivity implements TextToSpeech.OnInitListener {
    public AnnouncerPrefs announcerPrefs;
    public SwitchCompat switch_caller;
    public TextToSpeech textToSpeech;
    public TextView tv_ending_words;
    public TextView tv_start_words;
    public TextView tv_times_value;
    public RelativeLayout ll_preview;
    public int repetetions;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call_announcer);
        AdsHelper.showBanner(CallAnnouncerActivity.this, (FrameLayout) findViewById(R.id.banner_ad), getString(R.string.bannerId));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new AnnouncerClickListener(this, 0));
        AnnouncerPrefs prefs = new AnnouncerPrefs(getApplicationContext());
        announcerPrefs = prefs;
        // The engine starts asynchronously, and onInit runs later with the outcome. Until then the
        // engine has not had its language set.
        textToSpeech = new TextToSpeech(this, this);
        switch_caller = findViewById(R.id.sw_caller);
        tv_times_value = findViewById(R.id.tv_times_value);
        tv_start_words = findViewById(R.id.tv_starting_words);
        tv_ending_words = findViewById(R.id.tv_ending_words);
        ll_preview =findViewById(R.id.ll_preview);
        ll_preview.setOnClickListener(new AnnouncerClickListener(this,1));
        // An empty stored value shows "None" instead of a blank label. The same rule applies to
        // the ending words below.
        if (announcerPrefs.getStartingWords().length() > 0) {
            tv_start_words.setText(announcerPrefs.getStartingWords());
        } else {
            tv_start_words.setText("None");
        }
        if (announcerPrefs.getEndingWords().length() > 0) {
            tv_ending_words.setText(announcerPrefs.getEndingWords());
        } else {
            tv_ending_words.setText("None");
        }
        // This is read straight from the preferences with a default of 2. So on first run the
        // label shows "2", and a stored 5 shows "5".
        this.repetetions = announcerPrefs.preferences.getInt("key_repeat_announcer", 2);
        tv_times_value.setText(String.valueOf(repetetions));
        // The default is false, so the announcer is off until the user turns it on. The state is
        // set before the listener is attached below, so setting it here does not fire the toggle
        // listener.
        if (!prefs.preferences.getBoolean("key_announcer_on", false)) {
            switch_caller.setChecked(false);
        } else {
            switch_caller.setChecked(true);
        }
        switch_caller.setOnCheckedChangeListener(new SwitchToggleListener(this, 0));
        ((CardView) findViewById(R.id.ll_repeate_time)).setOnClickListener(new AnnouncerClickListener(this, 2));
        ((CardView) findViewById(R.id.ll_starting_words)).setOnClickListener(new AnnouncerClickListener(this, 3));
        ((CardView) findViewById(R.id.ll_ending_words)).setOnClickListener(new AnnouncerClickListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // If the engine was created, stop() ends any speech in progress before shutdown() releases
        // the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onInit(int status) {
        // Nothing is configured when the engine fails to start.
        if (status == TextToSpeech.SUCCESS) {
            int language = this.textToSpeech.setLanguage(Locale.US);
            // Both are only logged, and
            // speech keeps the engine's current language.
            if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        }
    }
}
