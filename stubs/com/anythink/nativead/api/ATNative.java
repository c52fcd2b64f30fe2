// Stand-in for the AnyThink SDK's native-ad loader (SDK not served here): every request ends in onNativeAdLoadFail.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.NoAd;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        NoAd.post(() -> listener.onNativeAdLoadFail(new AdError()));
    }
}
