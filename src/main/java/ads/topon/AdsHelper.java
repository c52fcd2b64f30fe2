/*
 * Drives the app's ads through shared static state. loadNativeAd sizes and requests a native ad.
 * showBanner moves the one shared banner view into a screen's container. preloadInterstitial and
 * showInterstitial load and show interstitials by placement id. AdsHelper.bannerView is replaced
 * by BannerAdListener.onBannerShow, and while it is null showBanner hides the container.
 * Interstitials are looked up in the interstitials map, and each path that shows nothing calls the
 * fallback callback instead.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.galdalia.colorcallershow.R;

import java.util.HashMap;
import java.util.Map;

import nativeads.NativeAdListener;
import callbacks.AdFallbackCallback;

public abstract class AdsHelper {

    /**
     * Keyed by placement id. showInterstitial casts each value to ATInterstitial, and an id with
     * no entry goes straight to the fallback.
     */
    public static final HashMap interstitials = new HashMap<>();
    public static ATNative nativeAd;

    public static ATNativeAdView nativeAdView;
    public static ATBannerView bannerView = null;

    public static String interstitialFrequency = "";

    /**
     * Counts every showInterstitial call, including calls that show nothing, and is not reset in
     * this class.
     */
    public static int interstitialCounter = 0;

    public static void loadNativeAd(Activity activity, RelativeLayout container, ImageView placeholderImage) {
        // Example at density 2: the margin is 2 × 20 = 40 px, so on a 1080 px wide screen the ad
        // is 1040 × 640 px (680 − 40).
        int nativeMargin = dpToPx(activity, 10f) * 2;
        int nativeWidth = activity.getResources().getDisplayMetrics().widthPixels - nativeMargin;
        int nativeHeight = dpToPx(activity, 340f) - nativeMargin;

        nativeAd = new ATNative(activity, activity.getString(R.string.nativeId),
                new NativeAdListener(container, placeholderImage, nativeWidth, nativeHeight, activity));

        nativeAdView = new ATNativeAdView(activity);

        // The width and height given to the listener are also passed to the request as local
        // extras.
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put("key_width", nativeWidth);
        localExtras.put("key_height", nativeHeight);

        nativeAd.setLocalExtra(localExtras);
        nativeAd.makeAdRequest();
    }

    public static void showBanner(Activity activity, FrameLayout parent, String id) {
        Log.e("TopOnAdsHelper", "ShowBANNERAD: **************" + activity.getLocalClassName());
        Log.e("TopOnAdsHelper", "ShowBANNERAD: id::" + id);
        try {
            if (bannerView != null) {
                Log.e("TopOnAdsHelper", "ShowBANNERAD: mBannerView::" + bannerView);
                Log.e("TopOnAdsHelper", "ShowBANNERAD: relativeLayout parent::" + parent.getParent());
                // Clears the container before the shared view is added, so any earlier child is
                // gone.
                parent.removeAllViews();
                Log.e("TopOnAdsHelper", "ShowBANNERAD: mBannerView parent..." + bannerView.getParent());
                bannerView.setScenario("");

                // The shared view leaves the previous screen's container first.
                if (bannerView.getParent() != null) ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                // The height is fixed at 50 dp. The container's visibility is left alone here
                // until the listener's onBannerShow makes it visible or onBannerFailed hides it.
                parent.addView(bannerView,
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(activity, 50f)));
                bannerView.setBannerAdListener(new BannerAdListener(id, parent, activity));
            } else {
                Log.e("TopOnAdsHelper", "ShowBANNERAD: mBannerView::null..");
                parent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while moving the view hides the container rather than leaving an empty
            // slot.
            parent.setVisibility(View.GONE);
        }
    }

    public static void showInterstitial(Activity activity, String id, AdFallbackCallback fallbackCallback, int frequency) {
        ATInterstitial interstitial = (ATInterstitial) interstitials.get(id);
        // The counter goes up before the check, so with frequency 3 the 3rd, 6th and 9th calls may
        // show an ad and the rest go to the fallback.
        interstitialCounter++;
        // Only every "frequency"-th call shows an ad; 0 means every call
        if (frequency == 0 || interstitialCounter % frequency == 0) {
            if (interstitial != null) {
                ATInterstitial.entryAdScenario(id, "");
                if (interstitial.isAdReady()) {
                    interstitial.show(activity);
                    // The fallback is handed to the listener rather than called here, so on this
                    // path the caller continues only through that listener.
                    interstitial.setAdListener(new InterstitialShowListener(fallbackCallback, id, activity));
                } else {
                    // An ad that is not ready never blocks the caller: the fallback runs at once.
                    fallbackCallback.proceed();
                }
            } else {
                fallbackCallback.proceed();
            }
        } else {
            fallbackCallback.proceed();
        }
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating: 10 dp at density 2.75 is
        // 27.5, which gives 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Builds a fresh ATInterstitial on every call and hands the instance and id to
     * InterstitialPreloadListener. This method itself does not add the instance to the
     * interstitials map.
     */
    public static void preloadInterstitial(Activity activity, String placementId) {
        Log.e("", "preLoadInterstitial: id::" + placementId);

        ATInterstitial interstitial =
                new ATInterstitial(activity, placementId);

        interstitial.load();

        interstitial.setAdListener(new InterstitialPreloadListener(placementId, interstitial));
    }
}
