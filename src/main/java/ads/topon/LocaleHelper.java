package ads.topon;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galdalia.colorcallershow.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's general preferences, one instance for the process. defaults holds the value of each
 * key (by its string resource) before the user's first change.
 */
public final class LocaleHelper {
    public static LocaleHelper instance;
    public static final Map<Integer, Object> defaults = new HashMap<>();

    static {
        defaults.put(R.string.pref_is_first_instance_key, Boolean.FALSE);
    }

    public final Context context;
    public final SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    private LocaleHelper(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public static synchronized LocaleHelper getInstance(Context context) {
        if (instance == null) instance = new LocaleHelper(context);
        return instance;
    }
}
