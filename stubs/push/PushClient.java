// Stand-in for the OneSignal push client (not served here): accepts the set-up calls and drops them.
package push;

import android.content.Context;

import diagnostics.PushDebugController;
import logging.PushDebugManager;
import pushnotifications.NotificationsManager;

public final class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private final PushDebugManager debug = new PushDebugController();
    private final NotificationsManager notifications = new NotificationsManager();

    public static PushClient getInstance() {
        return INSTANCE;
    }

    public PushDebugManager getDebug() {
        return debug;
    }

    public void initWithContext(Context context, String appId) {
    }

    public NotificationsManager getNotifications() {
        return notifications;
    }
}
