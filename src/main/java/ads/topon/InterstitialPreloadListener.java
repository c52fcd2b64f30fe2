/*
 * Listener on an interstitial while it loads. A successful load publishes the ad in the shared
 * map. A failed load only logs, so nothing is found for that placement. The show, close and
 * video-error events do nothing here.
 */
package ads.topon;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * Puts a loaded interstitial into AdsHelper.interstitials under its placement id, where
 * showInterstitial finds it.
 */
public final class InterstitialPreloadListener implements ATInterstitialListener {
    public final String placementId;
    public final ATInterstitial interstitial;

    public InterstitialPreloadListener(String placementId, ATInterstitial interstitial) {
        this.placementId = placementId;
        this.interstitial = interstitial;
    }

    @Override
    public void onInterstitialAdLoaded() {
        // put replaces any ad already stored under this placement id, so the map holds at most one
        // ad per placement.
        AdsHelper.interstitials.put(placementId, interstitial);
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // No entry is added, so showInterstitial will find no ad for this placement until a later
        // load succeeds.
        Log.e("TopOnAdsHelper", "onInterstitialAdLoadFail: " + adError.getFullErrorInfo());
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }
}
