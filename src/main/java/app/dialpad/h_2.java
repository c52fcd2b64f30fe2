package app.dialpad;

import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 extends d_2 {
    public static final Parcelable.Creator<h_2> CREATOR = new com.facebook.login.ParcelableCreator(12);

    /**
     * Reads the bundle with mode 1 and adds no fields of its own.
     */
    public h_2(Parcel parcel) {
        super(parcel, 1);
    }
}
