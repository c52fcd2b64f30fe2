package listeners;

import android.view.View;

/**
 * Told when a dialpad key is pressed or released.
 */
public interface OnPressedListener {
    void onPressed(View view, boolean pressed);
}
