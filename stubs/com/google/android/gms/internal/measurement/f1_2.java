// Stand-in for Firebase Analytics' internal event sink, under its R8 name (not served here): events are dropped.
package com.google.android.gms.internal.measurement;

public final class f1_2 {
    public void b(z0_2 event) {
    }
}
