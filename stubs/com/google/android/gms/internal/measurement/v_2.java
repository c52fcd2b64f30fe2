// Stand-in for Google Analytics measurement's renamed builder callback (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import app.work.RequestBuilder;

public interface v_2 {
    RequestBuilder d(n_2 value);
}
