// Stand-in for Material's ViewUtils under an R8 package, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package p4;

import android.view.View;

public final class ViewUtils {
    public static boolean isLayoutRtl(View view) {
        return false;
    }
}
