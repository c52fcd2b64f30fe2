// Stand-in for the coroutine background dispatcher (push SDK not served here).
package scheduler;

public final class BackgroundContext {
}
