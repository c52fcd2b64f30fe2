// Stand-in for the Facebook SDK's renamed app events logger (not served here); only the members the app's merged code calls.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class k_2 {
    public Impl a;

    public static k_2 b(Context context) {
        return null;
    }

    public static final class Impl {
        public void d(Bundle parameters, String eventName) {
        }
    }
}
