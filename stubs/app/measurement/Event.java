// Stand-in for Google Analytics measurement's event (not served here); only the members the app's merged code calls.
package app.measurement;

public final class Event {
    public final String name;
    public final EventParams params;
    public final Object origin;
    public final long timestamp;

    public Event(String name, EventParams params, Object origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
