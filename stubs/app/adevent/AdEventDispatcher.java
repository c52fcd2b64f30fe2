// Stand-in for Google Mobile Ads' event dispatcher (not served here); only the members the app's merged code calls.
package app.adevent;

public final class AdEventDispatcher {
    public Object listener;
}
