package common;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.galdalia.colorcallershow.R;

/**
 * The keyboard's settings (key sound, vibration), stored in the default shared preferences that
 * PCKeyboard reads.
 */
public class KeyboardPrefFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.keyboard_prefs);
    }
}
