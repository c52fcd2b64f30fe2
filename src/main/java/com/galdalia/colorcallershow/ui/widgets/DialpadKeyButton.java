/*
 * Frame layout that serves as one dialpad key; DialpadView finds each key by its id and fills the
 * number and letters text views inside it.
 */
package com.galdalia.colorcallershow.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import listeners.OnPressedListener;

public class DialpadKeyButton extends FrameLayout {

    public DialpadKeyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // android.view.View
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    public void setOnPressedListener(OnPressedListener onPressedListener) {
    }
}
