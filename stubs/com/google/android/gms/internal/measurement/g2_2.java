// Stand-in for Google Analytics measurement's renamed parameter list builder (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class g2_2 {
    public Object t;

    public void e() {
    }

    public void h(k2_2 param) {
    }

    public Object c() {
        return null;
    }
}
