// Stand-in for WorkManager's StartStopToken (not served here); only the members the app's merged code calls.
package c2;

import app.work.WorkSpecId;

public final class WorkToken {
    public WorkToken(WorkSpecId id) {
    }
}
