// Stand-in for Play services' renamed binder proxy base (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class ra_2 {
    public Parcel v2() {
        return null;
    }

    public void M3(Parcel data, int code) throws RemoteException {
    }

    public Parcel a2(Parcel data, int code) throws RemoteException {
        return null;
    }

    public Parcel D2(Parcel data, int code) throws RemoteException {
        return null;
    }
}
