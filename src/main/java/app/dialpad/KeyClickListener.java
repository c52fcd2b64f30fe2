package app.dialpad;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

/**
 * The dialpad's click listener, one class for several kinds: 0-4 and 8-14 are the twelve keys,
 * 5 the delete button, 6 the call button and 7 the digits field.
 */
public final class KeyClickListener implements View.OnClickListener {
    public final DialpadFragment fragment;
    public final int kind;

    public KeyClickListener(DialpadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                fragment.sendKeyEvent(KeyEvent.KEYCODE_DEL);
                return;
            case 6:
                // Dials what the field shows; with no digits there is nothing to call.
                String number = fragment.digitsEditText.getText().toString();
                if (number.length() != 0) {
                    fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
                }
                return;
            case 7:
                // Typing hides the cursor; a tap on the digits shows it again for editing.
                if (fragment.digitsEditText.length() != 0) {
                    fragment.digitsEditText.setCursorVisible(true);
                }
                return;
            default:
                fragment.handleKeyClick(view);
        }
    }
}
