/*
 * Listener on an interstitial that is being shown. A close releases the stored ad, lets the
 * waiting callback go on and starts loading the next ad. A video error only lets the callback go
 * on. The load and show events are ignored.
 */
package ads.topon;

import android.app.Activity;

import callbacks.AdFallbackCallback;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * Follows a shown interstitial: when it closes, or fails to play, the waiting callback goes on
 * and the next interstitial is loaded.
 */
public final class InterstitialShowListener implements ATInterstitialListener {
    public final AdFallbackCallback callback;
    public final String placementId;
    public final Activity activity;

    public InterstitialShowListener(AdFallbackCallback callback, String placementId, Activity activity) {
        this.callback = callback;
        this.placementId = placementId;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        // Removed before proceeding so the finished ad cannot be shown again; the preload below
        // puts a fresh one back under the same id once it loads.
        AdsHelper.interstitials.remove(placementId);
        callback.proceed();
        AdsHelper.preloadInterstitial(activity, placementId);
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        // On a video error the entry is not removed and no preload starts, so the same ad stays in
        // the map for the next show.
        callback.proceed();
    }
}
