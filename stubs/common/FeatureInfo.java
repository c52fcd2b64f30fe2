// Stand-in for Play services base's Feature (not served here); only the members the app's merged code calls.
package common;

import android.os.Parcelable;

public final class FeatureInfo {
    public static Parcelable.Creator CREATOR;

    public FeatureInfo(int oldVersion, String name, long version) {
    }
}
