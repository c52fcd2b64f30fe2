/*
 * Button handler for dialogs shown by StartActivity. With type 0, the positive button checks six
 * runtime permissions, collects the ones not granted, and asks for all of them in a single
 * request. With any other type, any button opens a permission settings screen. It first tries two
 * vendor permission-editor activities, then falls back to the standard app details screen. Each of
 * these is started with request code 500, so the result comes back to
 * StartActivity.onActivityResult.
 */
package app.theme;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galdalia.colorcallershow.caller.StartActivity;

import java.util.ArrayList;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final StartActivity activity;

    public PermissionDialogListener(StartActivity startActivity, int type) {
        this.type = type;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        StartActivity startActivity = this.activity;
        switch (type) {
            case 0:
                // Only the positive button requests the missing permissions.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED
                    // (-1), so each != 0 test below means "not granted".
                    int callPhone = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CALL_PHONE");
                    int readContacts = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.READ_CONTACTS");
                    int readStorage = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
                    int writeStorage = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                    int answerCalls = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ANSWER_PHONE_CALLS");
                    int readPhoneState = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.READ_PHONE_STATE");
                    ArrayList missing = new ArrayList();
                    if (callPhone != 0) {
                        missing.add("android.permission.CALL_PHONE");
                    }
                    if (readContacts != 0) {
                        missing.add("android.permission.READ_CONTACTS");
                    }
                    if (readStorage != 0) {
                        missing.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    if (writeStorage != 0) {
                        missing.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    // On devices below API 26, ANSWER_PHONE_CALLS is left out even when reported
                    // denied. The request array never contains it there.
                    if (answerCalls != 0 && Build.VERSION.SDK_INT >= 26) {
                        missing.add("android.permission.ANSWER_PHONE_CALLS");
                    }
                    if (readPhoneState != 0) {
                        missing.add("android.permission.READ_PHONE_STATE");
                    }
                    // If every permission is granted, no request is made. If only the two storage
                    // permissions are denied, the array is [READ_EXTERNAL_STORAGE,
                    // WRITE_EXTERNAL_STORAGE].
                    if (!missing.isEmpty()) {
                        // The results arrive in StartActivity.onRequestPermissionsResult with
                        // request code 1, in the same order as this array.
                        ActivityCompat.requestPermissions(startActivity, (String[]) missing.toArray(new String[missing.size()]), 1);
                        break;
                    }
                }
                break;
            default:
                // The getClass() result is unused; it only makes a null activity throw before any
                // intent is built.
                startActivity.getClass();
                // Try the MIUI permission editors first, then the standard app details screen
                try {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", startActivity.getPackageName());
                    // startActivityForResult throws, for example ActivityNotFoundException, when
                    // no such component exists on the device. The catch then moves on to the next
                    // candidate.
                    startActivity.startActivityForResult(intent, 500);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent2.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                        intent2.putExtra("extra_pkgname", startActivity.getPackageName());
                        startActivity.startActivityForResult(intent2, 500);
                        break;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        // The standard app details screen for this package is the last fallback.
                        // It is not wrapped in a try, so a failure here propagates out of onClick.
                        Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent3.setData(Uri.fromParts("package", startActivity.getPackageName(), null));
                        startActivity.startActivityForResult(intent3, 500);
                        break;
                    }
                }
        }
    }
}
