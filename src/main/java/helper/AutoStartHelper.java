package helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * The phone makers' auto-start settings screens, which let the caller-screen service start with
 * the phone. A screen opened here answers with request code 101.
 */
public final class AutoStartHelper {
    public static final String[] PACKAGES = {"com.asus.mobilemanager", "com.miui.securitycenter", "com.letv.android.letvsafe",
            "com.huawei.systemmanager", "com.coloros.safecenter", "com.oppo.safe", "com.iqoo.secure", "com.vivo.permissionmanager",
            "com.evenwell.powersaving.g3", "com.samsung.android.lool"};
    public static final ArrayList packageList = new ArrayList();

    public static boolean isPackageExists(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Throws when the maker's screen can't be started, so that the caller tries the next one. */
    public static void startIntent(Activity activity, String packageName, String className) {
        activity.startActivityForResult(new Intent().setClassName(packageName, className), 101);
    }
}
