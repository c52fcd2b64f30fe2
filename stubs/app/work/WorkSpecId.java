// Stand-in for WorkManager's work spec id (not served here); only the members the app's merged code calls.
package app.work;

public final class WorkSpecId {
    public String workSpecId;
}
