// Stand-in for Kotlin's Intrinsics under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package xe;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return false;
    }
}
