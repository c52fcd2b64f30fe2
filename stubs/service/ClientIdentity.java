// Stand-in for Play services base's ClientIdentity (not served here); only the members the app's merged code calls.
package service;

import android.os.Parcelable;

public final class ClientIdentity {
    public static Parcelable.Creator CREATOR;

    public ClientIdentity(int id, String name) {
    }
}
