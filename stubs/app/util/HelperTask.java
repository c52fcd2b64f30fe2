// Stand-in for Google Mobile Ads' debug-menu task (not served here); only the members the app's merged code calls.
package app.util;

public final class HelperTask implements Runnable {
    public HelperTask(MenuHelper helper, int kind) {
    }

    @Override
    public void run() {
    }
}
