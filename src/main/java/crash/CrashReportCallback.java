/*
 * Handles the response to an uploaded batch of reports. When the reply has no error and "success"
 * is true, it deletes the saved file of every report in the list, so the next upload no longer
 * finds them. mode tells which report class the list holds: 0 means CrashReportLog and any other
 * value means ErrorReportLog.
 */
package crash;

import com.facebook.internal.DialogAndSdkHelpers;
import com.facebook.GraphResponse;
import com.facebook.RequestCallback;

import java.util.ArrayList;

import org.json.JSONException;

import crashlog.CrashReportLog;
import errorlog.ErrorReportLog;

public final class CrashReportCallback implements RequestCallback {
    public final int mode;
    public final ArrayList reports;

    public CrashReportCallback(ArrayList reports, int mode) {
        this.mode = mode;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        switch (mode) {
            case 0: {

                try {
                    // fileName is passed to DialogAndSdkHelpers.deleteFile only when error is null and jsonObject has "success" true. A
                    // missing or non-boolean "success" throws JSONException, which is caught, and
                    // nothing is passed.
                    if (response.error == null && response.jsonObject.getBoolean("success")) {
                        for (int i = 0; reports.size() > i; i++) {
                            CrashReportLog crashReport = (CrashReportLog) reports.get(i);
                            DialogAndSdkHelpers.deleteFile(crashReport.fileName);
                        }
                    }
                } catch (JSONException e) {
                }
                break;
            }
            // Same check as mode 0, but each element is cast to ErrorReportLog. A list of the
            // other type would throw ClassCastException, which is not caught. A swallowed
            // JSONException leaves every file in place.
            default: {
                try {
                    if (response.error == null && response.jsonObject.getBoolean("success")) {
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
