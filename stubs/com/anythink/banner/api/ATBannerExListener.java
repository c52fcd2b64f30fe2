// Stand-in for the AnyThink SDK's extended banner listener (SDK not served here).
package com.anythink.banner.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;

public interface ATBannerExListener extends ATBannerListener {
    void onDeeplinkCallback(boolean isRefresh, ATAdInfo info, boolean success);

    void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);
}
