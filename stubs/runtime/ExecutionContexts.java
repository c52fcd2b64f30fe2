// Stand-in for the coroutine dispatcher holder that the push SDK's code reads (push SDK not served here).
package runtime;

import scheduler.BackgroundContext;

public final class ExecutionContexts {
    public static final BackgroundContext background = new BackgroundContext();
}
