// Stand-in for Google Mobile Ads' utility class (not served here); only the members the app's merged code calls.
package app.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public final class Utils {
    public static HashMap parseKeyMap(String keys) {
        return new HashMap();
    }

    public static void startActivity(Context context, Intent intent) {
    }
}
