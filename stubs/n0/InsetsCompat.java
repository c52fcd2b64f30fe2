// Stand-in for androidx.core's window insets implementation under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package n0;

import androidx.core.graphics.Insets;

public class InsetsCompat {
    public Insets getInsets(int type) {
        return null;
    }
}
