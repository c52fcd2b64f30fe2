// Stand-in for the Facebook SDK's crash report type (not served here); only the members the app's merged code calls.
package crashlog;

public enum CrashType {
    CrashReport
}
