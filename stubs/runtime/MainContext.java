// Stand-in for the coroutine main-thread context that the push SDK's continuation takes (push SDK not served here).
package runtime;

public final class MainContext {
}
