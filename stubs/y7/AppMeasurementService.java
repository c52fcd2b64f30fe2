// Stand-in for Google Analytics measurement's service context (not served here); only the members the app's merged code calls.
package y7;

public final class AppMeasurementService {
    public ServiceLogger logger;

    public static void checkComponent(Object component) {
    }
}
