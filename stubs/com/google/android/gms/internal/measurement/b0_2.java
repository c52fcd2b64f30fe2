// Stand-in for Google Analytics measurement's renamed referrer service interface (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public interface b0_2 {
}
