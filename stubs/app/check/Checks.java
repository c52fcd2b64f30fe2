// Stand-in for Play services base's Preconditions (not served here); only the members the app's merged code calls.
package app.check;

public final class Checks {
    public static void checkNotNull(Object value) {
    }

    public static void checkNotEmpty(String value) {
    }
}
