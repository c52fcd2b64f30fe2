// Part of the AnyThink ad SDK stand-in (SDK not served here): every load ends in "no ad", posted to the main thread as the SDK would.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }
}
