package app.dialpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 extends a_2 {
    public static final Parcelable.Creator<g_2> CREATOR = new com.facebook.login.ParcelableCreator(11);
    public final f_2 y;
    public final String z;

    public g_2(Parcel parcel) {
        super(parcel);
        e_2 builder = new e_2();
        // A missing y still reads as an f_2 built from an empty builder, never null.
        f_2 source = (f_2) parcel.readParcelable(f_2.class.getClassLoader());
        if (source != null) {
            Bundle target = (Bundle) builder.t;
            Bundle sourceBundle = source.t;
            // If the source has no "og:type", putString stores the key with a null value.
            target.putAll((Bundle) sourceBundle.clone());
            target.putString("og:type", sourceBundle.getString("og:type"));
        }
        this.y = new f_2(builder);
        // z is read after y, matching the order in writeToParcel.
        this.z = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // j5.a_2
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.y, 0);
        parcel.writeString(this.z);
    }
}
