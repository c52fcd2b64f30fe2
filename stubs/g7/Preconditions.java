// Stand-in for Play services base's Preconditions under an R8 package (not served here); only the members the app's merged code calls.
package g7;

public final class Preconditions {
    public static void checkNotNull(Object value) {
    }
}
