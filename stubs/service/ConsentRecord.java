// Stand-in for Play services base's method invocation record (not served here); only the members the app's merged code calls.
package service;

import android.os.Parcelable;

public final class ConsentRecord {
    public static Parcelable.Creator CREATOR;

    public ConsentRecord(int kind, int result, int code, long startTime, long endTime, String label, String detail, int source, int index) {
    }
}
