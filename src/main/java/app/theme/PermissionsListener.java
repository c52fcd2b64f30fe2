/*
 * Receives the Dexter multi-permission result for the start screen and calls prepareTheme only
 * when every requested permission was granted. A rationale request is answered by continuing at
 * once, so no explanation step comes before the system prompt.
 */
package app.theme;

import com.galdalia.colorcallershow.caller.StartActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {

    public final StartActivity activity;
    public final String enabled;

    public PermissionsListener(StartActivity activity) {
        this.activity = activity;
        this.enabled = "1";
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted() && enabled.equals("1")) {
            activity.prepareTheme();
        }
    }
}
