// Stand-in for Google Analytics measurement's renamed bundle receiver (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public class k0_2 {
}
