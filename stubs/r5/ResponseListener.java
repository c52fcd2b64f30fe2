// Stand-in for Google Analytics measurement's network callback (not served here); only the members the app's merged code calls.
package r5;

import java.util.Map;

public interface ResponseListener {
    void onNetworkResponse(String url, int code, Throwable error, byte[] response, Map headers);
}
