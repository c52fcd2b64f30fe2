/*
 * Share content that carries an Open Graph action and a string z after ShareContent's own fields.
 * Reading rebuilds the action through a fresh builder, copying the parcelled action's bundle and
 * its og:type into it. Writing puts the action and then z after the superclass data, so both sides
 * must keep this order.
 */
package app.dialpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphContent extends ShareContent {
    public static final Parcelable.Creator<ShareOpenGraphContent> CREATOR = new com.facebook.login.ParcelableCreator(11);
    public final ShareOpenGraphAction action;
    public final String z;

    public ShareOpenGraphContent(Parcel parcel) {
        super(parcel);
        ShareOpenGraphActionBuilder builder = new ShareOpenGraphActionBuilder();
        // A missing action still reads as one built from an empty builder, never null.
        ShareOpenGraphAction source = (ShareOpenGraphAction) parcel.readParcelable(ShareOpenGraphAction.class.getClassLoader());
        if (source != null) {
            // The clone is copied into the builder's bundle, so the new action does not share the
            // parcelled action's top-level bundle.
            Bundle target = (Bundle) builder.t;
            Bundle sourceBundle = source.bundle;
            target.putAll((Bundle) sourceBundle.clone());
            target.putString("og:type", sourceBundle.getString("og:type"));
        }
        this.action = new ShareOpenGraphAction(builder);
        // z is read after action, matching the order in writeToParcel.
        this.z = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.dialpad.ShareContent
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.action, 0);
        parcel.writeString(this.z);
    }
}
