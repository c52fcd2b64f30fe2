// Stand-in for WorkManager's work generation id (not served here); only the members the app's merged code calls.
package app.requestid;

public final class RequestId {
}
