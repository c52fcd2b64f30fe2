// Stand-in for Google Mobile Ads' renamed flag (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public final class ye_2 {
}
