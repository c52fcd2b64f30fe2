// Stand-in for an exception analyzer merged into Google Analytics measurement (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class ExceptionAnalyzer {
    public static void execute(Throwable e) {
    }
}
