// Stand-in for the Facebook SDK's renamed utility class (not served here); only the members the app's merged code calls.
package com.facebook.internal;

public final class h0_2 {
    public static boolean w() {
        return false;
    }
}
