// Stand-in for Google Analytics measurement's renamed parameter list message (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class h2_2 {
    public static g2_2 u() {
        return new g2_2();
    }

    public static void G(long value, h2_2 message) {
    }

    public byte[] c() {
        return new byte[0];
    }
}
