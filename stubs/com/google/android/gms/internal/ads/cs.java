// Stand-in for Google Mobile Ads' renamed app settings value (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public final class cs {
    public final String e;
    public final long f;

    public cs(String json, long lastUpdateMs) {
        this.e = json;
        this.f = lastUpdateMs;
    }
}
