// Stand-in for Google Analytics measurement's renamed evaluation error (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public class v0_2 extends Exception {
}
