// Stand-in for Google Mobile Ads' renamed executor type (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public interface k21 {
}
