// Stand-in for Google Analytics measurement's referrer service interface (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public interface ReferrerService {
}
