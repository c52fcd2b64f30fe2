// Stand-in for Google Mobile Ads' flag table (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public final class Flags {
    public static Flag preferenceListenersEnabled;
    public static Flag preferenceListenerKeys;
}
