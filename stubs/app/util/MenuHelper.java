// Stand-in for Google Mobile Ads' debug-gesture menu helper (not served here); only the members the app's merged code calls.
package app.util;

import android.content.Context;

public final class MenuHelper {
    public Context context;
    public String firstId;
    public String secondId;
}
