// Stand-in for Google Analytics measurement's referrer service proxy (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.ra_2;

public class ReferrerServiceProxy extends ra_2 implements ReferrerService {
}
