/*
 * Restores and saves a link share as a parcel. The parent's fields come first, then y, z, the Uri
 * A and B, in the same order in both directions.
 */
package app.dialpad;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareLinkContent extends ShareContent {
    public static final Parcelable.Creator<ShareLinkContent> CREATOR = new com.facebook.login.ParcelableCreator(9);
    public final String y;
    public final String z;
    public final Uri A;
    public final String B;

    /**
     * Super has already consumed the parent's fields when y, z, A and B are read here, so this
     * order must match writeToParcel exactly.
     */
    public ShareLinkContent(Parcel parcel) {
        super(parcel);
        this.y = parcel.readString();
        this.z = parcel.readString();
        this.A = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.B = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.dialpad.ShareContent
    public final void writeToParcel(Parcel parcel, int i) {
        // Super must write first, because the constructor reads the parent's fields before this
        // class's own four.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.y);
        parcel.writeString(this.z);
        parcel.writeParcelable(this.A, 0);
        parcel.writeString(this.B);
    }
}
