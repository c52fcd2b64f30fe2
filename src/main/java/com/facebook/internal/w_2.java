package com.facebook.internal;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.widget.AppCompatButton;

import app.zalratro.ActionClickListener;

import com.galdalia.colorcallershow.R;

/**
 * The app's no-internet dialog, which R8 parked under this name.
 */
public final class w_2 {
    /** Shows the dialog over activity; its button is ActionClickListener kind 3. */
    public static void b(Activity activity) {
        if (activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCancelable(false);
        AppCompatButton button = dialog.findViewById(R.id.btn_no_internet);
        button.setOnClickListener(new ActionClickListener(activity, 3, button));
        dialog.show();
    }
}
