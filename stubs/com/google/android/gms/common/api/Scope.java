// Stand-in for Play services base's Scope (not served here); only the members the app's merged code calls.
package com.google.android.gms.common.api;

import android.os.Parcelable;

public final class Scope {
    public static Parcelable.Creator CREATOR;

    public Scope(int versionCode, String scopeUri) {
    }
}
