// Stand-in for Google Mobile Ads' service registry (not served here); only the members the app's merged code calls.
package app.services;

import app.util.WebSettings;

public final class AdServices {
    public static AdServices INSTANCE;
    public WebSettings webSettings;
}
