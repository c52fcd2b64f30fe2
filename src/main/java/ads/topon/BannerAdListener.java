/*
 * Reacts to the shared banner's events for one placement and container. It shows the container
 * when a banner is displayed and hides it when loading fails. On show it also replaces
 * AdsHelper.bannerView with a new view for the same placement and starts its load, so the next
 * AdsHelper.showBanner call places that preloaded view. The other events are only logged.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.galdalia.colorcallershow.util.SharedHelpers;

import java.util.HashMap;
import java.util.Map;

public final class BannerAdListener implements ATBannerExListener {
    /**
     * Reused as the placement of the replacement view built in onBannerShow.
     */
    public final String placementId;
    public final FrameLayout container;
    public final Activity activity;

    public BannerAdListener(String placementId, FrameLayout container, Activity activity) {
        this.placementId = placementId;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        Log.e("TopOnAdsHelper", "onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo info) {
        SharedHelpers.logAdEvent(info, new StringBuilder("onBannerAutoRefreshed_show:"), "TopOnAdsHelper");
        // Loads whatever view AdsHelper.bannerView holds at this moment. After onBannerShow has
        // run, that is the replacement view rather than the one that refreshed.
        AdsHelper.bannerView.loadAd();
    }

    @Override
    public void onBannerClicked(ATAdInfo info) {
        SharedHelpers.logAdEvent(info, new StringBuilder("onBannerClicked:"), "TopOnAdsHelper");
    }

    @Override
    public void onDeeplinkCallback(boolean isRefresh, ATAdInfo info, boolean success) {
        Log.e("TopOnAdsHelper", "onDeeplinkCallback:" + info.toString() + "--status:" + success);
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo adNetworkInfoMap) {
    }

    @Override
    public void onBannerClose(ATAdInfo info) {
        SharedHelpers.logAdEvent(info, new StringBuilder("onBannerClose:"), "TopOnAdsHelper");
    }

    @Override
    public void onBannerFailed(AdError adError) {
        Log.e("TopOnAdsHelper", "onBannerFailed: " + adError.getFullErrorInfo());
        // Hiding the container keeps the screen from showing an empty banner slot.
        container.setVisibility(View.GONE);
        // The shared view loads again in the background, so a later screen gets a new try.
        AdsHelper.bannerView.setBannerAdListener(new BannerAdCallback(1));
        AdsHelper.bannerView.loadAd();
    }

    @Override
    public void onBannerLoaded() {
        Log.e("TopOnAdsHelper", "onBannerLoaded...id:::" + this.placementId);
    }

    @Override
    public void onBannerShow(ATAdInfo info) {
        SharedHelpers.logAdEvent(info, new StringBuilder("onBannerShow:"), "TopOnAdsHelper");
        container.setVisibility(View.VISIBLE);

        // Preload the next banner while the current one is on screen
        Log.e("TopOnAdsHelper", "PRE_LOADBANNERAD: id::" + placementId);
        // The new view replaces the static reference, so the banner now on screen stays referenced
        // only by its container.
        AdsHelper.bannerView = new ATBannerView(this.activity);
        AdsHelper.bannerView.setPlacementId(placementId);
        int adWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put("key_width", adWidth);
        // The height uses a 6.4:1 ratio: a 1080 px wide screen asks for 1080 / 6.4 = 168.75, which
        // is cast down to 168 px.
        localExtras.put("key_height", (int) (adWidth / 6.4f));
        AdsHelper.bannerView.setLocalExtra(localExtras);
        AdsHelper.bannerView.removeAllViews();
        AdsHelper.bannerView.loadAd();
        // From here on, the new view's events go to BannerAdCallback(1) until showBanner sets a
        // BannerAdListener for the screen that places it.
        AdsHelper.bannerView.setBannerAdListener(new BannerAdCallback(1));
    }
}
