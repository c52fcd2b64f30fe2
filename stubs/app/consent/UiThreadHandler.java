// Stand-in for the consent SDK's main thread handler (not served here); only the members the app's merged code calls.
package app.consent;

import android.os.Handler;

public final class UiThreadHandler {
    public static Handler HANDLER;
}
