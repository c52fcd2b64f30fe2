// Stand-in for the consent SDK's merged runnable (not served here); only the members the app's merged code calls.
package app.consent;

public final class ConsentRunnable implements Runnable {
    public ConsentRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
