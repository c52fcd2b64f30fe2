// Stand-in for the OneSignal continuation that carries a permission result to a handler (push SDK not served here).
package push;

import handlers.PermissionResultHandler;
import runtime.MainContext;

public final class PermissionContinuation {
    public PermissionContinuation(PermissionResultHandler handler, MainContext context) {
    }
}
