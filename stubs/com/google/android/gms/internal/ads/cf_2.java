// Stand-in for Google Mobile Ads' renamed flag table (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public final class cf_2 {
    public static ye_2 O8;
    public static ye_2 S8;
}
