// Stand-in for the AnyThink SDK's test-device callback type (SDK not served here).
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String info);
}
