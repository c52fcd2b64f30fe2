/*
 * Closes the dialog it was built with when a view is clicked. Every kind, including values outside
 * 0 to 2, takes the same dismiss path, so kind changes nothing about the behavior.
 */
package app.theme;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
