// Stand-in for Google Analytics measurement's install referrer client (not served here); only the members the app's merged code calls.
package app.measurement;

public final class ReferrerClient {
    public MeasurementContext context;
}
