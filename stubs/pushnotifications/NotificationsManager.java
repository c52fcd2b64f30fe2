// Stand-in for the OneSignal notifications manager (push SDK not served here): the permission request is dropped.
package pushnotifications;

import push.PermissionContinuation;

public final class NotificationsManager {
    public void requestPermission(boolean fallbackToSettings, PermissionContinuation continuation) {
    }
}
