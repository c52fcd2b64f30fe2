package app.dialpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * kind only affects reading the bundle. With 1 it is read with a specific class loader, and with
 * any other value without one.
 */
public abstract class ShareValueContainer implements Parcelable {
    public final int kind;
    public final Bundle bundle;

    public ShareValueContainer(Parcel parcel, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.bundle = parcel.readBundle();
            return;
        }
        this.bundle = parcel.readBundle(l0.h_2.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Both cases write the same way, so kind makes no difference when writing.
        switch (this.kind) {
            case 0:
                parcel.writeBundle(this.bundle);
                return;
            default:
                parcel.writeBundle(this.bundle);
                return;
        }
    }

    public ShareValueContainer(l0.h_2 builder) {
        this.kind = 1;
        // Bundle.clone is shallow: later key changes on the builder do not reach this bundle, but
        // shared values inside it do.
        this.bundle = (Bundle) ((Bundle) builder.t).clone();
    }
}
