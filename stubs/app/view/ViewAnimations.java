// Stand-in for androidx.core's ViewCompat.postOnAnimation, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package app.view;

import android.view.View;

public final class ViewAnimations {
    public static void postOnFrame(View view, Runnable action) {
    }
}
