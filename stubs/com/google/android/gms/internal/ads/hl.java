// Stand-in for Google Mobile Ads' renamed merged class (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public final class hl {
    public hl() {
    }

    public hl(int kind) {
    }
}
