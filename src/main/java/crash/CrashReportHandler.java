/*
 * As an uncaught-exception handler, it saves a crash report when any frame of the throwable or its
 * causes comes from a com.facebook class, then passes the crash on to the previous handler.
 * uploadCrashReports later reads the saved report files, keeps the valid ones and sends up to five
 * in one request. CrashReportCallback deletes the files after a successful reply.
 */
package crash;

import com.facebook.internal.ReportFileFilter;
import com.facebook.internal.Utility;
import com.facebook.internal.DialogAndSdkHelpers;
import com.google.android.gms.internal.measurement.ExceptionAnalyzer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

import crashlog.CrashReportLog;
import crashlog.CrashType;
import util.SwitchComparator;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    public static CrashReportHandler instance;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public static void uploadCrashReports() {
        // When Utility.isDataProcessingRestricted() is true, nothing is read or sent.
        if (Utility.isDataProcessingRestricted()) {
            return;
        }
        File[] reportFiles;
        File reportDirectory = DialogAndSdkHelpers.getInstrumentReportDir();
        if (reportDirectory != null) {
            reportFiles = reportDirectory.listFiles(new ReportFileFilter(2));
        } else {
            reportFiles = new File[0];
        }
        // listFiles returns null on an I/O error or when the path is not a directory, so that case
        // also becomes an empty array.
        if (reportFiles == null) {
            reportFiles = new File[0];
        }
        ArrayList<CrashReportLog> validReports = new ArrayList<CrashReportLog>();
        for (File file : reportFiles) {
            CrashReportLog report = new CrashReportLog(file);
            if (report.isValid()) {
                validReports.add(report);
            }
        }
        Collections.sort(validReports, new SwitchComparator(5));
        JSONArray reportsJSON = new JSONArray();
        // After sorting with SwitchComparator, only the first five go into the payload. For
        // example, with eight valid reports, indices 0 to 4 are sent.
        for (int i = 0; i < validReports.size() && i < 5; i++) {
            reportsJSON.put(validReports.get(i));
        }
        DialogAndSdkHelpers.sendReports("crash_reports", reportsJSON, new CrashReportCallback(validReports, 0));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        boolean isFacebookRelated = false;
        Throwable innerException = e;
        Throwable previousCause = null;
        // Walks the cause chain. The previousCause check ends the walk when a throwable reports
        // itself as its own cause.
        while (innerException != null && innerException != previousCause) {
            StackTraceElement[] stackTraceElements = innerException.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                String className = stackTraceElement.getClassName();
                if (className.startsWith("com.facebook")) {
                    isFacebookRelated = true;
                    break;
                }
            }
            previousCause = innerException;
            innerException = innerException.getCause();
        }

        if (isFacebookRelated) {
            ExceptionAnalyzer.execute(e);
            CrashReportLog crashReport = new CrashReportLog(e, CrashType.CrashReport);
            crashReport.save();
        }
        // The previous handler, if one exists, still runs after the report is saved, so the
        // platform's normal crash handling continues.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
