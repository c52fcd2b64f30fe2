/*
 * Dispatches a dialog button or list click by kind. Kind 0 stores the chosen announcer repeat
 * count, kind 1 rechecks the camera permission on a positive click, and any other kind passes the
 * click to the OneSignal notification permission prompt handler. The target must be the type the
 * kind expects, or the cast throws.
 */
package app.theme;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.galdalia.colorcallershow.caller.CallAnnouncerActivity;
import com.galdalia.colorcallershow.caller.CallerScreenSetting;

import prefs.AnnouncerPrefs;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * A CallAnnouncerActivity for kind 0, a CallerScreenSetting for kind 1, a
     * NotificationPermissionPrompt otherwise.
     */
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CallAnnouncerActivity callAnnouncerActivity = (CallAnnouncerActivity) target;
                // the chosen list position maps to a repeat count of position + 1
                if (which == 0) {
                    callAnnouncerActivity.repetetions = 1;
                } else if (which == 1) {
                    callAnnouncerActivity.repetetions = 2;
                } else if (which == 2) {
                    callAnnouncerActivity.repetetions = 3;
                } else if (which == 3) {
                    callAnnouncerActivity.repetetions = 4;
                } else if (which == 4) {
                    callAnnouncerActivity.repetetions = 5;
                }
                // A position outside 0 to 4 leaves the previous count in place, and that unchanged
                // value is still saved and shown. Example: position 2 stores 3 under
                // key_repeat_announcer and the label reads 3.
                int repeatCount = callAnnouncerActivity.repetetions;
                SharedPreferences.Editor editor = AnnouncerPrefs.editor;
                editor.putInt("key_repeat_announcer", repeatCount);
                // apply writes the preference asynchronously, so the label update below does not
                // wait for the disk write.
                editor.apply();
                callAnnouncerActivity.tv_times_value.setText("" + callAnnouncerActivity.repetetions);
                dialogInterface.dismiss();
                return;
            case 1:
                CallerScreenSetting setting = (CallerScreenSetting) target;
                // Only the positive button rechecks the flash permission.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    setting.checkCameraPermission();
                }
                return;
            default:
                com.onesignal.notifications.internal.registration.impl.PromptClickHandler.onClick(
                        (com.onesignal.notifications.internal.registration.impl.NotificationPermissionPrompt) target, dialogInterface, which);
                return;
        }
    }
}
