// Stand-in for Google Analytics measurement's log level (not served here); only the members the app's merged code calls.
package app.measurement;

public final class LogSink {
    public void log(String message) {
    }

    public void logArg(Object arg, String message) {
    }

    public void logArgs(Object first, Object second, String message) {
    }
}
