// Stand-in for Google Analytics measurement's service hub (not served here); only the members the app's merged code calls.
package app.measurement;

public final class ServiceHub {
    public MeasurementDatabase database;
    public ConfigStore configStore;
    public EventUtils eventUtils;

    public static void checkInitialized(Object component) {
    }

    public void checkStarted() {
    }

    public ServiceLogger getLogger() {
        return null;
    }

    public void processEvent(Event event, AppMetadata metadata) {
    }

    public void processEventByApp(Event event, String appId) {
    }

    public void setConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
    }

    public void removeConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
    }

    public void setUserProperty(UserAttribute attribute, AppMetadata metadata) {
    }

    public void removeUserProperty(String name, AppMetadata metadata) {
    }
}
