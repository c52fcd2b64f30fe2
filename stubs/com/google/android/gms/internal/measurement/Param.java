// Stand-in for Google Analytics measurement's parameter message (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class Param {
    public static ParamBuilder newBuilder() {
        return new ParamBuilder();
    }
}
