// Stand-in for Play services base's telemetry configuration (not served here); only the members the app's merged code calls.
package service;

import android.os.Parcelable;

public final class FeatureFlags {
    public static Parcelable.Creator CREATOR;

    public FeatureFlags(int version, boolean first, boolean second, int firstLimit, int secondLimit) {
    }
}
