// Stand-in for a Google Mobile Ads flag (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public final class Flag {
}
