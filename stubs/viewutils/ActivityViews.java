// Stand-in for the Facebook SDK's codeless root-view lookup (not served here).
package viewutils;

import android.app.Activity;
import android.view.View;

public final class ActivityViews {
    public static View getRootView(Activity activity) {
        return null;
    }
}
