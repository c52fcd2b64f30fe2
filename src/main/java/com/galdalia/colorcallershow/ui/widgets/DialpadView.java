/*
 * Fills in the twelve keys of an inflated dialpad layout and controls whether its digits field,
 * delete button and call button can be used. onFinishInflate walks three parallel arrays that hold
 * one key id, number string and letters string per index, and writes those texts into each key's
 * child views. It then enables editing. setDigitsCanBeEdited and setShowVoicemailButton can be
 * called again later to change the same views.
 */
package com.galdalia.colorcallershow.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalia.colorcallershow.R;

public class DialpadView extends LinearLayout {

    public DialpadView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onFinishInflate() {
        // The three arrays are matched by index, so adding or reordering a key means changing all
        // three at the same position; index 10 is the star key, and index 11 is key_hex, paired
        // with the pound strings.
        int[] keyIds = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_star, R.id.key_hex};
        int[] numberIds = {R.string.dialpad_0_number, R.string.dialpad_1_number, R.string.dialpad_2_number, R.string.dialpad_3_number, R.string.dialpad_4_number, R.string.dialpad_5_number, R.string.dialpad_6_number, R.string.dialpad_7_number, R.string.dialpad_8_number, R.string.dialpad_9_number, R.string.dialpad_star_number, R.string.dialpad_pound_number};
        int[] letterIds = {R.string.dialpad_0_letters, R.string.dialpad_1_letters, R.string.dialpad_2_letters, R.string.dialpad_3_letters, R.string.dialpad_4_letters, R.string.dialpad_5_letters, R.string.dialpad_6_letters, R.string.dialpad_7_letters, R.string.dialpad_8_letters, R.string.dialpad_9_letters, R.string.dialpad_star_letters, R.string.dialpad_pound_letters};
        Resources resources = getContext().getResources();
        // The bound of 12 is the length of each array; the layout must contain every key id and a
        // number view inside each key, or a lookup returns null and setText throws.
        for (int i = 0; i < 12; i++) {
            DialpadKeyButton dialpadKeyButton = findViewById(keyIds[i]);
            TextView numberView = dialpadKeyButton.findViewById(R.id.dialpad_key_number);
            TextView lettersView = dialpadKeyButton.findViewById(R.id.dialpad_key_letters);
            numberView.setText(resources.getString(numberIds[i]));
            numberView.setElegantTextHeight(false);
            // A key without a letters view keeps only its number.
            if (lettersView != null) {
                lettersView.setText(resources.getString(letterIds[i]));
            }
        }
        setDigitsCanBeEdited(true);
        super.onFinishInflate();
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        return true;
    }

    public void setDigitsCanBeEdited(boolean canBeEdited) {
        findViewById(R.id.button_delete).setVisibility(canBeEdited ? VISIBLE : GONE);
        findViewById(R.id.button_call).setVisibility(canBeEdited ? VISIBLE : GONE);
        DigitsEditText digitsEditText = findViewById(R.id.digits_edit_text);
        digitsEditText.setClickable(canBeEdited);
        digitsEditText.setLongClickable(canBeEdited);
        digitsEditText.setFocusableInTouchMode(canBeEdited);
        digitsEditText.setCursorVisible(canBeEdited);
    }

    public void setShowVoicemailButton(boolean show) {
        View voicemailKey = findViewById(R.id.dialpad_key_voicemail);
        if (voicemailKey != null) {
            // INVISIBLE, unlike the GONE used for the delete and call buttons, keeps the key's
            // space so the surrounding layout does not shift.
            voicemailKey.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }
}
