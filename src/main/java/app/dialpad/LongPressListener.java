/*
 * Long-press handler for the dialpad keys. The fragment and kind passed in choose the action, and
 * each press is consumed so no ordinary click follows.
 */
package app.dialpad;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

/**
 * The dialpad's long-press listener: 0 on delete clears the digits, 1 on key 0 types "+", 2 on
 * key 1 calls the voicemail.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final DialpadFragment fragment;
    public final int kind;

    public LongPressListener(DialpadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                fragment.digitsEditText.getText().clear();
                break;
            case 1:
                fragment.sendKeyEvent(KeyEvent.KEYCODE_PLUS);
                break;
            default:
                // Any kind other than 0 or 1 lands here; the "voicemail" scheme with an empty part
                // asks the dialer to call the voicemail number.
                fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("voicemail", "", null)));
        }
        // Returning true consumes the long press, so the view's normal click does not also type a
        // digit or delete a character.
        return true;
    }
}
