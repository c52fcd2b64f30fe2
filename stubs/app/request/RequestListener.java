// Stand-in for WorkManager's execution listener (not served here); only the members the app's merged code calls.
package app.request;

import app.requestid.RequestId;

public interface RequestListener {
    void onFinished(RequestId id, boolean needsReschedule);
}
