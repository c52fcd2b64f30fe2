// Stand-in for Play services location's LocationRequest (not served here); only the members the app's merged code calls.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class LocationRequest {
    public static Parcelable.Creator CREATOR;

    public LocationRequest(int priority, long interval, long fastestInterval, boolean explicitFastestInterval, long expirationTime, int numUpdates, float smallestDisplacement, long maxWaitTime) {
    }
}
