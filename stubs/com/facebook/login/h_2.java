// Stand-in for the Facebook SDK's renamed merged Parcelable creator (not served here); only the members the app's merged code calls.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 implements Parcelable.Creator {
    public h_2(int kind) {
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
