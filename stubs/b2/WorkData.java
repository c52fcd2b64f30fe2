// Stand-in for WorkManager's progress data (not served here); only the members the app's merged code calls.
package b2;

public final class WorkData {
}
