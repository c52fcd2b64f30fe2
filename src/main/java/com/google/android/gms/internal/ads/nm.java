package com.google.android.gms.internal.ads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/**
 * The app's shared one-line helpers, which R8 parked under this name.
 */
public final class nm {
    /** Logs the ad event text followed by the ad's description. */
    public static void u(ATAdInfo info, StringBuilder text, String tag) {
        Log.e(tag, text.append(info).toString());
    }
}
