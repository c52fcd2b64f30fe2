// Stand-in for Crashlytics' task completion source (not served here); only the members the app's merged code calls.
package app.tasks;

public final class TaskCompletion {
}
