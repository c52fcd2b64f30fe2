package app.dialpad;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The dialpad's digits watcher: once the digits are all deleted the cursor is hidden again.
 */
public final class DigitsWatcher implements TextWatcher {
    public final int kind;
    public final DialpadFragment fragment;

    public DigitsWatcher(int kind, DialpadFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            fragment.digitsEditText.setCursorVisible(false);
        }
    }
}
