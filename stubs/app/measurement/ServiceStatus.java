// Stand-in for Google Analytics measurement's worker status (not served here); only the members the app's merged code calls.
package app.measurement;

public final class ServiceStatus {
    public void checkOnWorkerThread() {
    }
}
