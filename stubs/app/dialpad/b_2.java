// Stand-in for the Facebook SDK's share hashtag model (not served here); only the members the app's merged code calls.
package app.dialpad;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.c0_2;

public final class b_2 implements Parcelable {
    public final String n;

    public b_2(c0_2 builder) {
        this.n = builder.n;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
