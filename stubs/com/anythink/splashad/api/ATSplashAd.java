// Stand-in for the AnyThink SDK's splash ad (SDK not served here): every load ends in onNoAdError.
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.NoAd;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeout, String defaultConfig) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAd.post(() -> listener.onNoAdError(new AdError()));
    }
}
