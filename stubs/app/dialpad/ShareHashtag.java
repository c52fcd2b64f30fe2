// Stand-in for the Facebook SDK's share hashtag model (not served here); only the members the app's merged code calls.
package app.dialpad;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ShareHashtagBuilder;

public final class ShareHashtag implements Parcelable {
    public final String hashtag;

    public ShareHashtag(ShareHashtagBuilder builder) {
        this.hashtag = builder.hashtag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
