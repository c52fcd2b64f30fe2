// Stand-in for the Facebook SDK's codeless screenshot task (not served here).
package indexing;

import android.view.View;

import java.util.concurrent.Callable;

public final class ScreenshotCallable implements Callable<String> {
    public ScreenshotCallable(View rootView) {
    }

    @Override
    public String call() {
        return "";
    }
}
