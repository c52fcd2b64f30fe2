// Stand-in for Play services base's connection telemetry configuration (not served here); only the members the app's merged code calls.
package service;

import android.os.Parcelable;

public final class PermissionRequest {
    public static Parcelable.Creator CREATOR;

    public PermissionRequest(FeatureFlags flags, boolean first, boolean second, int[] firstIds, int count, int[] secondIds) {
    }
}
