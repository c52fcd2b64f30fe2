// Stand-in for Google Analytics measurement's parameter list message (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class ParamList {
    public static ParamListBuilder newBuilder() {
        return new ParamListBuilder();
    }

    public static void G(long value, ParamList message) {
    }

    public byte[] toByteArray() {
        return new byte[0];
    }
}
