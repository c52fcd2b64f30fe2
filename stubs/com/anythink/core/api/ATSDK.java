// Stand-in for the AnyThink (TopOn) ad SDK's entry point, which is not served here: it accepts the set-up calls and keeps nothing.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
    }

    public static void setDebuggerConfig(Context context, String deviceId, ATDebuggerConfig config) {
    }
}
