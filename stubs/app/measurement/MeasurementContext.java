// Stand-in for Google Analytics measurement's context (not served here); only the members the app's merged code calls.
package app.measurement;

public final class MeasurementContext {
    public AppSettingsLogger settings;
    public ServiceLogger logger;
    public ConsentStore consentStore;
    public EventStore eventStore;
    public ServiceStatus status;
    public Formatter formatter;

    public static void checkInitialized(Object component) {
    }

    public static void checkActive(Object component) {
    }

    public static void checkPresent(Object component) {
    }

    public static void fail() {
    }

    public static final class Formatter {
        public String formatParam(String name) {
            return name;
        }

        public String formatName(String name) {
            return name;
        }
    }
}
