// Stand-in for Google Analytics measurement's request builder (not served here); only the members the app's merged code calls.
package app.work;

import com.google.android.gms.internal.measurement.n_2;

public class RequestBuilder {
    public RequestBuilder copy() {
        return this;
    }

    public void assign(String key, n_2 value) {
    }
}
