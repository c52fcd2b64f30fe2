// Stand-in for Google Mobile Ads' web view helper (not served here); only the members the app's merged code calls.
package app.util;

import android.webkit.CookieManager;

public class WebSettings {
    public CookieManager getCookieManager() {
        return null;
    }
}
