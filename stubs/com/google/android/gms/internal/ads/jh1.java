// Stand-in for Google Mobile Ads' renamed factory interface (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public interface jh1 {
    Object e();
}
