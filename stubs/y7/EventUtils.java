// Stand-in for Google Analytics measurement's network state helper (not served here); only the members the app's merged code calls.
package y7;

public final class EventUtils {
    public boolean isNetworkConnected() {
        return false;
    }
}
