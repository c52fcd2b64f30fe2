// Stand-in for the Facebook SDK's codeless ViewIndexer (not served here); only the members the app's merged code reads.
package indexing;

import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;

public final class ScreenTreeReporter {
    public WeakReference<Activity> activityRef;
    public Handler handler;

    public static String getTag() {
        return "ScreenTreeReporter";
    }
}
