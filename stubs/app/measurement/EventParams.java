// Stand-in for Google Analytics measurement's event parameters (not served here); only the members the app's merged code calls.
package app.measurement;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle copyBundle() {
        return new Bundle(bundle);
    }
}
