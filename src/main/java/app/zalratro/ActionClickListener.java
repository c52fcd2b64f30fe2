/*
 * Handles clicks for several unrelated buttons, with the action chosen by `kind` and the two
 * untyped payloads cast to whatever that kind expects. Kind 0 places a call to a contact's number.
 * Kind 1 dismisses a dialog and asks the launcher for a home-screen shortcut to the dialpad
 * screen: a legacy broadcast before Android O, a pinned-shortcut request from O on. Kind 2 loads
 * an image into a wallpaper setter through Picasso. Kind 3 either finishes the splash task or
 * disables a button with a no-internet message, and any other kind forwards the click and then
 * dismisses a notice. A caller must pair each kind with the matching payload types, or the casts
 * in onClick throw ClassCastException.
 */
package app.zalratro;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.dialpad.ContactsFragment;
import app.notice.ActionNotice;
import app.theme.ShortcutUtils;
import app.theme.WallpaperSetter;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerHomeActivity;
import com.galdalia.colorcallershow.caller.PreviewActivity;
import com.galdalia.colorcallershow.caller.SplashActivity;
import com.galdalia.colorcallershow.ui.activity.DialpadActivity;
import com.squareup.picasso.Picasso;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 3 each have their own case, and every other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: ContactsAdapter (0), PhotoPhoneDialerHomeActivity (1),
     * PreviewActivity (2), Activity (3), ActionNotice (any other).
     */
    public final Object first;
    /**
     * Its type also depends on kind: a phone number String (0), a Dialog (1), an image URI String
     * (2), an AppCompatButton (3), a View.OnClickListener (any other).
     */
    public final Object second;
    /**
     * Written only by kind 2, and replaced on each such click.
     */
    public WallpaperSetter wallpaperSetter;

    public ActionClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.first;
                String number = (String) this.second;
                // The call intent is started from the adapter's fragment, so that fragment must be
                // set before rows are clicked.
                ContactsFragment fragment = (ContactsFragment) contactsAdapter.listener;
                // A row with no number ignores the click. ACTION_CALL dials at once, which Android
                // allows only with the CALL_PHONE permission.
                if (number != null) {
                    fragment.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + number)));
                }
                break;
            case 1:
                PhotoPhoneDialerHomeActivity homeActivity = (PhotoPhoneDialerHomeActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                dialog.dismiss();
                // Below API 26 the shortcut is requested through the launcher's INSTALL_SHORTCUT
                // broadcast. From API 26 on, ShortcutManager is used instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Intent target = new Intent(homeActivity.getApplicationContext(), DialpadActivity.class);
                    target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    Intent shortcut = new Intent();
                    shortcut.putExtra("android.intent.extra.shortcut.INTENT", target);
                    shortcut.putExtra("android.intent.extra.shortcut.NAME", homeActivity.getResources().getString(R.string.app_name_dialpad));
                    shortcut.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(homeActivity.getApplicationContext(), R.drawable.app_icon));
                    // False asks the launcher not to add a second copy if the shortcut already
                    // exists.
                    shortcut.putExtra("duplicate", false);
                    shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                    homeActivity.getApplicationContext().sendBroadcast(shortcut);
                } else {
                    ShortcutManager shortcutManager = homeActivity.getSystemService(ShortcutManager.class);
                    // Launchers that cannot pin return early here, so neither a request nor the
                    // toast below is produced.
                    if (!shortcutManager.isRequestPinShortcutSupported()) {
                        return;
                    }
                    Intent shortcutIntent = new Intent(homeActivity, DialpadActivity.class);
                    shortcutIntent.setAction(Intent.ACTION_MAIN);
                    shortcutIntent.putExtra("duplicate", false);
                    ShortcutInfo pinShortcutInfo = ShortcutUtils.createPinnedShortcutBuilder(homeActivity).setIcon(Icon.createWithResource(homeActivity, R.drawable.app_icon)).setIntent(shortcutIntent).setShortLabel(homeActivity.getResources().getString(R.string.app_name_dialpad)).build();
                    // The system sends this result intent back through the PendingIntent once the
                    // user accepts the pin.
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    PendingIntent successCallback = PendingIntent.getBroadcast(homeActivity, /* request code */ 0, pinnedShortcutCallbackIntent, /* flags */ PendingIntent.FLAG_MUTABLE);
                    shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
                }
                // The toast appears as soon as the broadcast or pin request has been sent.
                Toast.makeText(homeActivity, "Shortcut Created successfully", Toast.LENGTH_LONG).show();
                break;
            case 2:
                PreviewActivity previewActivity = (PreviewActivity) this.first;
                String imageUri = (String) this.second;
                wallpaperSetter = new WallpaperSetter(previewActivity);
                // Picasso holds its targets weakly, so this listener keeps the setter.
                Picasso.get().load(imageUri).into(wallpaperSetter);
                break;

            case 3:
                Activity activity = (Activity) this.first;
                AppCompatButton appCompatButton = (AppCompatButton) this.second;
                // On the splash screen, finishAffinity finishes this activity and those below it
                // in the task that share its affinity. On any other screen, the button is disabled
                // instead.
                if (activity instanceof SplashActivity) {
                    activity.finishAffinity();
                } else {
                    appCompatButton.setEnabled(false);
                    Toast.makeText(activity, activity.getResources().getString(R.string.No_Internet_msg), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                ActionNotice notice = (ActionNotice) this.first;
                View.OnClickListener actionListener = (View.OnClickListener) this.second;
                // The forwarded listener runs first, and the notice is dismissed only after it
                // returns.
                actionListener.onClick(view);
                notice.dismissWith(1);
                break;
        }
    }
}
