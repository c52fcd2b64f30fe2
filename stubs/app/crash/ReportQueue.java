// Stand-in for Crashlytics' report queue (not served here); only the members the app's merged code calls.
package app.crash;

import app.report.CrashReport;
import app.tasks.TaskCompletion;

public final class ReportQueue {
    public RetryState retryState;
    public double ratePerMinute;
    public double base;

    public double retryExponent() {
        return 0;
    }

    public void send(CrashReport report, TaskCompletion completion) {
    }

    public static final class RetryState {
        public Object counter;
    }
}
