// Stand-in for Google Analytics measurement's renamed evaluated event (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class b_2 {
    public final String a;

    public b_2(Map params, String name, long timestamp) {
        this.a = name;
    }
}
