package app.dialpad;

import android.os.Parcel;
import android.os.Parcelable;

public final class f_2 extends d_2 {
    public static final Parcelable.Creator<f_2> CREATOR = new com.facebook.login.ParcelableCreator(10);

    /**
     * Mode 1 means the bundle is read with the specific class loader.
     */
    public f_2(Parcel parcel) {
        super(parcel, 1);
    }

    public f_2(e_2 builder) {
        super(builder);
    }
}
