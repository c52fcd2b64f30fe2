package app.theme;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.galdalia.colorcallershow.caller.CallAnnouncerActivity;
import com.galdalia.colorcallershow.caller.CallerScreenSetting;

import prefs.AnnouncerPrefs;

/**
 * Dialog click handler. Kind 0 stores the announcer repeat count, kind 1 handles the flash dialog,
 * and the default hands the click on.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                CallAnnouncerActivity callAnnouncerActivity = (CallAnnouncerActivity) obj;
                // the chosen list position maps to a repeat count of position + 1
                if (i == 0) {
                    callAnnouncerActivity.repetetions = 1;
                } else if (i == 1) {
                    callAnnouncerActivity.repetetions = 2;
                } else if (i == 2) {
                    callAnnouncerActivity.repetetions = 3;
                } else if (i == 3) {
                    callAnnouncerActivity.repetetions = 4;
                } else if (i == 4) {
                    callAnnouncerActivity.repetetions = 5;
                }
                // A position outside 0–4 keeps the previous repeatCount, which is still saved and
                // displayed.
                int repeatCount = callAnnouncerActivity.repetetions;
                SharedPreferences.Editor edit = AnnouncerPrefs.editor;
                edit.putInt("key_repeat_announcer", repeatCount);
                edit.apply();
                callAnnouncerActivity.tv_times_value.setText("" + callAnnouncerActivity.repetetions);
                dialogInterface.dismiss();
                return;
            case 1:
                CallerScreenSetting callerscreensetting = (CallerScreenSetting) obj;
                // -1 is DialogInterface.BUTTON_POSITIVE, so only the positive button rechecks the
                // flash permission.
                if (i == -1) {
                    callerscreensetting.checkCameraPermission();
                }
                return;
            default:
                com.onesignal.notifications.internal.registration.impl.c_2.a(
                        (com.onesignal.notifications.internal.registration.impl.d_2) obj, dialogInterface, i);
                return;
        }
    }
}
