// Stand-in for Firebase Analytics' internal measurement proxy, the event sink (not served here): events are dropped.
package com.google.android.gms.internal.measurement;

public final class MeasurementProxy {
    public void execute(LogEventTask event) {
    }
}
