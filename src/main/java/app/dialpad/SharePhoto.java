/*
 * Parcels a photo share. After the parent's fields, it writes and reads a Bitmap, an image Uri, a
 * flag and a string, in the same order both ways, so the constructor and writeToParcel must change
 * together.
 */
package app.dialpad;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SharePhoto extends ShareValueContainer {
    public static final Parcelable.Creator<SharePhoto> CREATOR = new com.facebook.login.ParcelableCreator(13);
    public final Bitmap bitmap;
    public final Uri imageUri;
    public final boolean w;
    public final String x;

    public SharePhoto(Parcel parcel) {
        super(parcel, 0);
        this.bitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.imageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        // Any nonzero byte reads as true.
        this.w = parcel.readByte() != 0;
        this.x = parcel.readString();
    }

    @Override // app.dialpad.ShareValueContainer
    public final int describeContents() {
        return 0;
    }

    @Override // app.dialpad.ShareValueContainer
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.bitmap, 0);
        parcel.writeParcelable(this.imageUri, 0);
        // True is written as 1 and false as 0, which the constructor's nonzero test turns back
        // into the same flag.
        parcel.writeByte(this.w ? (byte) 1 : 0);
        parcel.writeString(this.x);
    }
}
