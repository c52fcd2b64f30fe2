// Stand-in for Google Analytics measurement's upload hub (not served here); only the members the app's merged code calls.
package y7;

import java.util.ArrayList;

public final class ServiceHub {
    public ArrayList pendingRowIds;
    public ArrayList retryRowIds;
    public Settings settings;
    public Database database;
    public EventUtils network;
    public long pendingUploadStart;
    public long uploadDisabledTime;
    public boolean uploading;

    public static void requireInitialized(Object component) {
    }

    /**
     * getScheduler and getLogger return null here, while the real measurement hub hands back its
     * scheduler and logger.
     */
    public Scheduler getScheduler() {
        return null;
    }

    public void verifyInitialized() {
    }

    public void updateUploadSchedule() {
    }

    public ServiceLogger getLogger() {
        return null;
    }

    public boolean hasQueuedData() {
        return false;
    }

    public void uploadData() {
    }

    public void onUploadFinished() {
    }

    public static final class Scheduler {
        public void assertOnWorkerThread() {
        }
    }

    public static final class Settings {
        public Time lastUploadTime;
        public Time lastFailedUploadTime;
        public Time lastBackoffTime;
    }

    public static final class Time {
        public void b(long value) {
        }
    }
}
