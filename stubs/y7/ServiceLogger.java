// Stand-in for Google Analytics measurement's logger (not served here); only the members the app's merged code calls.
package y7;

public final class ServiceLogger {
    public Sink error;
    public Sink verbose;

    public static final class Sink {
        public void logArg(Object arg, String message) {
        }

        public void logArgs(Object first, Object second, String message) {
        }
    }
}
