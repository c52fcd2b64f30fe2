// Stand-in for Google Mobile Ads' renamed event listener interface (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface nk {
    void e(String event, Map values);
}
