// Stand-in for Volley's string request internals, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package app.network;

import com.android.volley.Response;

public class NetworkRequest {
    public final Object errorLock = new Object();
    public final Object responseLock = new Object();
    public Response.Listener responseListener;
    public Response.ErrorListener errorListener;

    public void addMarker(String marker) {
    }

    public void finish(String tag) {
    }
}
