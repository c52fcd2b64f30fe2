package callbacks;

import android.util.Log;

import com.anythink.core.api.DeviceInfoCallback;

/**
 * Logs the test-device information that the ad SDK reports.
 */
public final class TestDeviceInfoCallback implements DeviceInfoCallback {
    public final int kind;

    public TestDeviceInfoCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void deviceInfo(String info) {
        Log.i("TopOnAdsHelper", "deviceInfo: " + info);
    }
}
