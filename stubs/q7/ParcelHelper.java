// Stand-in for Google Maps' parcel helper (not served here); only the members the app's merged code calls.
package q7;

import android.os.Parcel;

public final class ParcelHelper {
    public static void writeStrongBinder(Parcel data, Object value) {
    }

    public static void writeParcelable(Parcel data, Object value) {
    }
}
