// Stand-in for the Facebook SDK's utility class (not served here); only the members the app's merged code calls.
package com.facebook.internal;

public final class Utility {
    public static boolean isDataProcessingRestricted() {
        return false;
    }
}
