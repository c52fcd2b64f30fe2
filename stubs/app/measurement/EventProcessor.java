// Stand-in for Google Analytics measurement's event processor (not served here); only the members the app's merged code calls.
package app.measurement;

public final class EventProcessor {
    public ServiceHub hub;
}
