// Stand-in for Google Analytics measurement's renamed parameter message (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class l2_2 {
    public static k2_2 u() {
        return new k2_2();
    }
}
