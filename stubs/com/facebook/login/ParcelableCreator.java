// Stand-in for the Facebook SDK's merged Parcelable creator (not served here); only the members the app's merged code calls.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public ParcelableCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
