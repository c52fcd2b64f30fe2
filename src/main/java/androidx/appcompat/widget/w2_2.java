package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.dialpad.DialpadFragment;

/**
 * The dialpad's digits watcher (the app's own code under an R8 name): once the digits are all
 * deleted the cursor is hidden again.
 */
public final class w2_2 implements TextWatcher {
    public final int kind;
    public final DialpadFragment fragment;

    public w2_2(int kind, DialpadFragment fragment) {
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
