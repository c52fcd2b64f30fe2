// Stand-in for Google Mobile Ads' renamed context provider (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class hw {
    public Context a() {
        return null;
    }
}
