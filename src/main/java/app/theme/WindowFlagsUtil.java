/*
 * Static wrappers around the Activity lock-screen and screen-on calls and DelegateLastClassLoader,
 * all of which exist only from Android API level 27 on.
 */
package app.theme;

import android.app.Activity;

import com.galdalia.colorcallershow.caller.OngoingCallActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class WindowFlagsUtil {
    public static void showActivityOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showCallOverLockScreen(OngoingCallActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnCallScreenOn(OngoingCallActivity activity) {
        activity.setTurnScreenOn(true);
    }

    /**
     * The returned loader searches its own dex path before the parent for most classes, reversing
     * the usual parent-first order.
     */
    public static DelegateLastClassLoader createDelegateLoader(
            String dex, ClassLoader parent) {
        return new DelegateLastClassLoader(dex, parent);
    }

    public static void noOp() {}
}
