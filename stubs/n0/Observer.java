// Stand-in for androidx.core's insets listener under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package n0;

import android.view.View;

public interface Observer {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
