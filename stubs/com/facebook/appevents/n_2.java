// Stand-in for Google Analytics measurement's name tables, merged under a Facebook name (not served here); only the members the app's merged code calls.
package com.facebook.appevents;

public final class n_2 {
    public static String[] j;
    public static String[] h;
}
