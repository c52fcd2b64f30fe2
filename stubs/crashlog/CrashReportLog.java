// Stand-in for the Facebook SDK's crash report data (not served here); only the members the app's merged code calls.
package crashlog;

import java.io.File;

public final class CrashReportLog {
    public String fileName;

    public CrashReportLog(File file) {
    }

    public CrashReportLog(Throwable e, CrashType type) {
    }

    public boolean isValid() {
        return false;
    }

    public void save() {
    }
}
