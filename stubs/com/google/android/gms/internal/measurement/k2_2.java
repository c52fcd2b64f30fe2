// Stand-in for Google Analytics measurement's renamed parameter builder (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class k2_2 {
    public void g(String name) {
    }
}
