// Stand-in for the Facebook SDK's crash shield (not served here); only the members the app's merged code calls.
package app.guard;

public final class ExceptionGuard {
    public static boolean isDisabled(Object owner) {
        return false;
    }

    public static void handle(Object owner, Throwable e) {
    }
}
