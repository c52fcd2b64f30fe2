// Stand-in for Google Analytics measurement's upload job service (not served here); only the members the app's merged code calls.
package app.measurement;

import android.app.job.JobParameters;

public final class UploadJobHandler {
    public void jobFinished(JobParameters parameters) {
    }
}
