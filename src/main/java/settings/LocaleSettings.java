package settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Shared settings of the phone features: the locale that phone numbers are read and formatted
 * in, the permissions that the caller screen needs, and the soft keyboard.
 */
public final class LocaleSettings {
    /** Where numbers without a country code are taken to be from; the dialpad sets it anew. */
    public static Locale locale = Locale.getDefault();
    /** The first two are the ones the caller screen cannot work without. */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG};

    public static boolean needsPermissions(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    public static void setKeyboardVisible(Activity activity, View view, boolean visible) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
