// Stand-in for Play services location's internal location request (not served here); only the members the app's merged code calls.
package location;

import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationParams {
    public static List DEFAULT_CLIENTS;
    public static Parcelable.Creator CREATOR;

    public LocationParams(LocationRequest request, List clients, String tag, boolean first, boolean second, boolean third, String moduleId) {
    }
}
