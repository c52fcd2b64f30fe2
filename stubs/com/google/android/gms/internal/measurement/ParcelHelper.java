// Stand-in for Google Analytics measurement's parcel helper (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeParcelable(Parcel data, Parcelable value) {
    }

    public static Object createParcelable(Parcel reply, Parcelable.Creator creator) {
        return null;
    }
}
