// Stand-in for Play services base's ConnectionResult (not served here); only the members the app's merged code calls.
package common;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class ErrorDetail {
    public static Parcelable.Creator CREATOR;

    public ErrorDetail(int version, int errorCode, PendingIntent resolution, String message) {
    }
}
