// Stand-in for the Facebook SDK's error report data (not served here); only the members the app's merged code calls.
package errorlog;

public final class ErrorReportLog {
    public String fileName;
}
