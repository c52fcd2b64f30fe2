// Stand-in for Firebase Analytics' internal "log event" task (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventTask {
    public LogEventTask(MeasurementProxy sink, String origin, String name, Bundle params, boolean fromApp) {
    }
}
