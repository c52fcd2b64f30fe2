// Stand-in for androidx.core's ContextCompat lock under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package b0;

public final class ContextHelper {
    public static Object lock;
}
