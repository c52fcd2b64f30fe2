package crash;

import com.facebook.internal.DialogAndSdkHelpers;
import com.facebook.q_2;
import com.facebook.x_2;

import java.util.ArrayList;

import org.json.JSONException;

import crashlog.CrashReportLog;
import errorlog.ErrorReportLog;

/**
 * Handles the reply to a report upload. Mode 0 expects CrashReportLog entries and any other mode
 * expects ErrorReportLog. A wrong element type throws ClassCastException.
 */
public final class CrashReportCallback implements q_2 {
    public final int mode;
    public final ArrayList reports;

    public CrashReportCallback(ArrayList reports, int mode) {
        this.mode = mode;
        this.reports = reports;
    }

    @Override
    public final void a(x_2 response) {
        switch (mode) {
            case 0: {

                try {
                    // fileName is passed to DialogAndSdkHelpers.deleteFile only when c is null and b has "success" true. A
                    // missing or non-boolean "success" throws JSONException, which is caught, and
                    // nothing is passed.
                    if (response.c == null && response.b.getBoolean("success")) {
                        for (int i = 0; reports.size() > i; i++) {
                            CrashReportLog crashReport = (CrashReportLog) reports.get(i);
                            DialogAndSdkHelpers.deleteFile(crashReport.fileName);
                        }
                    }
                } catch (JSONException e) {
                }
                break;
            }
            default: {
                try {
                    // Same rule as mode 0, applied to ErrorReportLog entries.
                    if (response.c == null && response.b.getBoolean("success")) {
                        for (int i = 0; reports.size() > i; i++) {
                            ErrorReportLog errorReport = (ErrorReportLog) reports.get(i);
                            DialogAndSdkHelpers.deleteFile(errorReport.fileName);
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }
    }
}
