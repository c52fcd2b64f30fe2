// Stand-in for an outside SDK's static start-up call (the code does not say which SDK; none is served here).
package init;

import android.content.Context;

public final class AppInitializer {
    public static void initialize(Context context) {
    }
}
