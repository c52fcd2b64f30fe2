// Stand-in for Google Mobile Ads' query info requester (not served here); only the members the app's merged code calls.
package app.query;

import android.content.Context;
import android.webkit.WebView;

public final class QueryInfoRequester {
    public Context context;
    public WebView webView;
}
