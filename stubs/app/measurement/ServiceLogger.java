// Stand-in for Google Analytics measurement's logger (not served here); only the members the app's merged code calls.
package app.measurement;

public final class ServiceLogger {
    public LogSink error;
    public LogSink info;
    public LogSink warn;
    public LogSink verbose;
    public LogSink debug;

    public static LogParam appIdParam(String appId) {
        return null;
    }
}
