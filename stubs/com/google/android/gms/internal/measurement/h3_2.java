// Stand-in for Google Analytics measurement's renamed helper (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class h3_2 {
    public static void q(String name) {
    }
}
