/*
 * An Open Graph action held as a Bundle, made from a parcel as kind 1 or by copying a builder's
 * bundle.
 */
package app.dialpad;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphAction extends ShareValueContainer {
    public static final Parcelable.Creator<ShareOpenGraphAction> CREATOR = new com.facebook.login.ParcelableCreator(10);

    public ShareOpenGraphAction(Parcel parcel) {
        super(parcel, 1);
    }

    public ShareOpenGraphAction(ShareOpenGraphActionBuilder builder) {
        super(builder);
    }
}
