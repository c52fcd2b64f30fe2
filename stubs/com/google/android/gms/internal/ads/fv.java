// Stand-in for Google Mobile Ads' renamed event listener (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class fv implements nk {
    @Override
    public void e(String event, Map values) {
    }
}
