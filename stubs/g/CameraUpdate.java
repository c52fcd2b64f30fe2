// Stand-in for Google Maps' CameraUpdate (not served here); only the members the app's merged code calls.
package g;

public final class CameraUpdate {
    public Object wrapper;
}
