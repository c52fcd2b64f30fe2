// Stand-in for Play services base's Status (not served here); only the members the app's merged code calls.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import common.ErrorDetail;

public final class Status {
    public static Parcelable.Creator CREATOR;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent, ErrorDetail errorDetail) {
    }
}
