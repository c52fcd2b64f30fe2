// Stand-in for a merged library's insets helper, origin unknown (not served here); only the members the app's merged code calls.
package app.insets;

import android.view.View;
import android.widget.FrameLayout;

public interface InsetsApplier {
    void apply(View view, FrameLayout frame);
}
