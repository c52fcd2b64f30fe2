// Stand-in for Glide's Preconditions under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package u4;

public final class ActivityViews {
    public static void requireNonNull(Object value) {
    }
}
