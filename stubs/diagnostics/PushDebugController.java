// Stand-in for the OneSignal debug manager (push SDK not served here): the log level is accepted and dropped.
package diagnostics;

import logging.PushDebugManager;
import logging.PushLogLevel;

public final class PushDebugController implements PushDebugManager {
    public void setLogLevel(PushLogLevel level) {
    }
}
