// Stand-in for Google Analytics measurement's parameter store (not served here); only the members the app's merged code calls.
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleReceiver;

public final class EventStore {
    public Object normalizeParamValue(Object value, String name) {
        return value;
    }

    public void putParam(Bundle bundle, String name, Object value) {
    }

    public void sendAppInstanceId(String id, BundleReceiver receiver) {
    }
}
