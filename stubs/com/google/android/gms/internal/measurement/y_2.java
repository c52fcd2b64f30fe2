// Stand-in for Google Analytics measurement's renamed parcel helper (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class y_2 {
    public static void c(Parcel data, Parcelable value) {
    }

    public static Object a(Parcel reply, Parcelable.Creator creator) {
        return null;
    }
}
