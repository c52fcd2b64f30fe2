package app.dialpad;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class i_2 extends d_2 {
    public static final Parcelable.Creator<i_2> CREATOR = new com.facebook.login.ParcelableCreator(13);
    public final Bitmap u;
    public final Uri v;
    public final boolean w;
    public final String x;

    public i_2(Parcel parcel) {
        // Mode 0 reads the bundle without a class loader. The fields below follow it in the same
        // order writeToParcel uses.
        super(parcel, 0);
        this.u = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.v = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        // Stored as a byte, 1 for true and 0 for false. Any nonzero byte reads as true.
        this.w = parcel.readByte() != 0;
        this.x = parcel.readString();
    }

    @Override // j5.d_2
    public final int describeContents() {
        return 0;
    }

    @Override // j5.d_2
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.u, 0);
        parcel.writeParcelable(this.v, 0);
        parcel.writeByte(this.w ? (byte) 1 : 0);
        parcel.writeString(this.x);
    }
}
