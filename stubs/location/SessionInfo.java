// Stand-in for Play services location's internal orientation request (not served here); only the members the app's merged code calls.
package location;

import android.os.Parcelable;

import java.util.List;

public final class SessionInfo {
    public static tracking.LocationSettings DEFAULT_SETTINGS;
    public static List DEFAULT_CLIENTS;
    public static Parcelable.Creator CREATOR;

    public SessionInfo(tracking.LocationSettings settings, List clients, String tag) {
    }
}
