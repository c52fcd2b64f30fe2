// Stand-in for the AnyThink SDK's interstitial ad (SDK not served here): no ad is ever ready; a load ends in onInterstitialAdLoadFail.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.NoAd;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        NoAd.post(() -> {
            if (listener != null) listener.onInterstitialAdLoadFail(new AdError());
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
