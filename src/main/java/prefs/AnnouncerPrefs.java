package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The call announcer's settings: key_announcer_on, key_repeat_announcer and the words spoken
 * before and after the caller's name. Writers use the shared editor.
 */
public final class AnnouncerPrefs {
    public static SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public AnnouncerPrefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    public String getStartingWords() {
        return preferences.getString("key_starting_words_announcer", "");
    }

    public String getEndingWords() {
        return preferences.getString("key_ending_words_announcer", "");
    }
}
