// Stand-in for Play services base's SafeParcelReader (not served here); only the members the app's merged code calls.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Each method reads nothing from the parcel and returns 0, false or null, unlike Play services,
 * whose reader consumes each field and throws on a bad header or end.
 */
public final class SafeParcelReader {
    public static int validateObjectHeader(Parcel parcel) {
        return 0;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
    }

    public static int readSize(Parcel parcel, int header) {
        return 0;
    }

    public static int readInt(Parcel parcel, int header) {
        return 0;
    }

    public static long readLong(Parcel parcel, int header) {
        return 0;
    }

    public static float readFloat(Parcel parcel, int header) {
        return 0;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return false;
    }

    public static String createString(Parcel parcel, int header) {
        return null;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return null;
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return null;
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return null;
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return null;
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return null;
    }
}
