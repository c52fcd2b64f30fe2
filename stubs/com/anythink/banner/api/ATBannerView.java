// Stand-in for the AnyThink SDK's banner view (SDK not served here): an empty frame whose every load ends in onBannerFailed.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.anythink.core.api.NoAd;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setScenario(String scenario) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAd.post(() -> {
            if (listener != null) listener.onBannerFailed(new AdError());
        });
    }
}
