// Stand-in for Crashlytics' report (not served here); only the members the app's merged code calls.
package app.report;

public final class CrashReport {
    public Object identifier;
}
