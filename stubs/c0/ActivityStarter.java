// Stand-in for androidx.core's ContextCompat.startActivity under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package c0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityStarter {
    public static void startActivity(Context context, Intent intent, Bundle options) {
    }
}
