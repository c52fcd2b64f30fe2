/*
 * An Open Graph object held as a Bundle, read from a parcel with kind 1's class loader.
 */
package app.dialpad;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphObject extends ShareValueContainer {
    public static final Parcelable.Creator<ShareOpenGraphObject> CREATOR = new com.facebook.login.ParcelableCreator(12);

    public ShareOpenGraphObject(Parcel parcel) {
        super(parcel, 1);
    }
}
