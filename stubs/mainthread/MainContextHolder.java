// Stand-in for the coroutine main dispatcher holder (push SDK not served here).
package mainthread;

import runtime.MainContext;

public final class MainContextHolder {
    public static final MainContext main = new MainContext();
}
