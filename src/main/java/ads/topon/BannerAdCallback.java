/*
 * Receives the banner SDK's events and only writes them to the log under the "TopOnAdsHelper" tag;
 * nothing is stored or retried. Load and load-failure messages carry kind so the two banners can
 * be told apart. Events that come with ad info go through SharedHelpers.logAdEvent with the event
 * name as prefix, and failures log the error's full info.
 */
package ads.topon;

import android.util.Log;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.galdalia.colorcallershow.util.SharedHelpers;

/**
 * Logs the events of a banner that is loading in the background: kind 0 the first banner
 * (SplashActivity), kind 1 the next one preloaded while a banner is on screen.
 */
public final class BannerAdCallback implements ATBannerListener {
    /**
     * Not checked against 0 or 1; any value is printed as it stands.
     */
    public final int kind;

    public BannerAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBannerLoaded() {
        Log.e("TopOnAdsHelper", "onBannerLoaded: preload " + kind);
    }

    @Override
    public void onBannerFailed(AdError adError) {
        Log.e("TopOnAdsHelper", "onBannerFailed: preload " + kind + " " + adError.getFullErrorInfo());
    }

    @Override
    public void onBannerClicked(ATAdInfo info) {
        // Each event builds a fresh StringBuilder, so no prefix text carries over between events.
        SharedHelpers.logAdEvent(info, new StringBuilder("onBannerClicked:"), "TopOnAdsHelper");
    }

    @Override
    public void onBannerShow(ATAdInfo info) {
        SharedHelpers.logAdEvent(info, new StringBuilder("onBannerShow:"), "TopOnAdsHelper");
    }

    @Override
    public void onBannerClose(ATAdInfo info) {
        SharedHelpers.logAdEvent(info, new StringBuilder("onBannerClose:"), "TopOnAdsHelper");
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo info) {
        SharedHelpers.logAdEvent(info, new StringBuilder("onBannerAutoRefreshed:"), "TopOnAdsHelper");
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        // Unlike onBannerFailed, this message has no kind, so the log cannot tell which banner
        // failed to refresh.
        Log.e("TopOnAdsHelper", "onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
    }
}
