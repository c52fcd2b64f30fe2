/*
 * On a dialog click, opens the system chooser titled "Share via" with a plain-text send intent
 * that carries the stored text, started from the owner's context.
 */
package app.util;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareTextClickListener implements DialogInterface.OnClickListener {
    public final MenuHelper owner;
    public final String text;

    public ShareTextClickListener(MenuHelper helper, String text) {
        this.owner = helper;
        this.text = text;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        MenuHelper helper = this.owner;
        // getClass throws at once if the owner is null.
        helper.getClass();
        Utils utils = g6.AdsGlobals.instance.utils;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.text);
        Utils.startActivity(helper.context, Intent.createChooser(intent, "Share via"));
    }
}
