// Stand-in for Glide's grouped linked map under an R8 name merged into measurement, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public l3_2(int kind) {
    }

    public Object h() {
        return null;
    }

    public Object e(Object key) {
        return null;
    }

    public void g(Object key, Object value) {
    }
}
