// Stand-in for WorkManager's start-stop token (not served here); only the members the app's merged code calls.
package app.request;

public final class AdRequest {
}
