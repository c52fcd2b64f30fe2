// Stand-in for Google Maps' merged constants (not served here); only the members the app's merged code calls.
package q7;

public final class MarkerConstants {
    public static int code;
}
