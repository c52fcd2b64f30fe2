// Stand-in for a renamed exception analyzer merged into Google Analytics measurement (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public static void c(Throwable e) {
    }
}
