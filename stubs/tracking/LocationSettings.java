// Stand-in for Play services location's orientation request (not served here); only the members the app's merged code calls.
package tracking;

import android.os.Parcelable;

public final class LocationSettings {
    public static Parcelable.Creator CREATOR;

    public LocationSettings(boolean enabled, long minInterval, float threshold, long expiration, int maxUpdates) {
    }
}
