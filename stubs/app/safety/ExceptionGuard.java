// Stand-in for the crash-guard helper of a library file-download branch never built into the app (ThemeDownloadTask type 2).
package app.safety;

public final class ExceptionGuard {
    public static boolean isDisabled(Object owner) {
        return false;
    }

    public static void report(Object owner, Throwable e) {
    }
}
