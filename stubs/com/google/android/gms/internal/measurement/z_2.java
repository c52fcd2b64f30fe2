// Stand-in for Google Analytics measurement's renamed referrer service proxy (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.ra_2;

public class z_2 extends ra_2 implements b0_2 {
}
