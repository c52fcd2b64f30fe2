package app.dialpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * n only affects reading t. With 1 the bundle is read with a specific class loader, and with any
 * other value without one.
 */
public abstract class d_2 implements Parcelable {
    public final int n;
    public final Bundle t;

    public d_2(Parcel parcel, int i) {
        this.n = i;
        if (i != 1) {
            this.t = parcel.readBundle();
            return;
        }
        this.t = parcel.readBundle(l0.h_2.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Both cases write the same way, so n makes no difference when writing.
        switch (this.n) {
            case 0:
                parcel.writeBundle(this.t);
                return;
            default:
                parcel.writeBundle(this.t);
                return;
        }
    }

    public d_2(l0.h_2 builder) {
        this.n = 1;
        // Bundle.clone is shallow: later key changes on the builder do not reach t, but shared
        // values inside it do.
        this.t = (Bundle) ((Bundle) builder.t).clone();
    }
}
