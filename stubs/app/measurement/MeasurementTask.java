// Stand-in for Google Analytics measurement's service task (not served here); only the members the app's merged code calls.
package app.measurement;

public final class MeasurementTask {
    public Object context;
    public AppInstanceIdClient service;

    public void onServiceCall() {
    }
}
