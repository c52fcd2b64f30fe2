// Stand-in for Firebase Analytics (not served here): events are accepted and dropped.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.f1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final f1_2 a = new f1_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }
}
