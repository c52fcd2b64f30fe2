// Stand-in for Google Mobile Ads' logger (not served here); only the members the app's merged code calls.
package app.util;

public final class Logger {
    public static void error(String message, Throwable e) {
    }
}
