// Stand-in for Google Analytics measurement's evaluation error (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public class EesException extends Exception {
}
