/*
 * Handles the ad SDK's native-ad callbacks for one container. On success it swaps in the view held
 * in the shared field AdsHelper.nativeAdView, read at callback time, at the size given to the
 * constructor. On failure it only logs.
 */
package nativeads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ads.topon.AdsHelper;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

/**
 * Puts a loaded native ad into its container in place of the placeholder image; with no ad the
 * placeholder stays.
 */
public final class NativeAdListener implements ATNativeNetworkListener {
    public final RelativeLayout container;
    public final ImageView placeholder;
    public final int width;
    public final int height;
    public final Activity activity;

    public NativeAdListener(RelativeLayout container, ImageView placeholder, int width, int height, Activity activity) {
        this.container = container;
        this.placeholder = placeholder;
        this.width = width;
        this.height = height;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded() {
        // Once the activity is closing, its views will not be shown again, so the swap is skipped.
        if (activity.isFinishing()) return;
        // Clearing first makes the ad the container's only child, even if an earlier load already
        // added one.
        container.removeAllViews();
        // The width and height are LayoutParams sizes, so they may be pixel values or constants
        // such as MATCH_PARENT.
        container.addView(AdsHelper.nativeAdView, new RelativeLayout.LayoutParams(width, height));
        placeholder.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // Nothing is removed or hidden here, so the placeholder image stays visible.
        Log.e("TopOnAdsHelper", "onNativeAdLoadFail: " + adError.getFullErrorInfo());
    }
}
