/*
 * Runs the launch screen: it shows ads, wires the four menu buttons, prefetches category data,
 * keeps PhoneStateService running and leads the user through permission and auto-start screens.
 * onCreate empties the shared theme caches and, when online, starts one JsonRequestTask per entry
 * of two category lists. If LocaleSettings asks for it, onCreate also starts the permission
 * request, then starts the service, and until the first-instance flag is stored it opens a
 * brand-specific auto-start screen. requestRuntimePermissions asks for runtime permissions through
 * Dexter, then the write-settings screen, then calls prepareTheme, which needs overlay permission
 * before it creates the theme folder and opens the next screen. onActivityResult and
 * onRequestPermissionsResult send request codes back into these methods, so the flow repeats until
 * permissions are granted or the activity finishes.
 */
package com.galdalia.colorcallershow.caller;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.theme.BaseActivity;
import app.theme.DismissDialogListener;
import app.theme.JsonRequestTask;
import common.MenuClickListener;
import app.theme.PermissionDialogListener;
import app.theme.PermissionsListener;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;
import com.galdalia.colorcallershow.util.PhoneStateService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;

import model.CategoryItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ads.topon.AdsHelper;
import helper.AutoStartHelper;
import ads.topon.LocaleHelper;

import settings.LocaleSettings;

/**
 * Start screen activity; onResume also sends users without overlay permission on some
 * manufacturers to a permission editor screen.
 */
public class StartActivity extends BaseActivity {
    /**
     * Counts back presses for the life of the activity and is never reset here, so from the second
     * press on, every press opens the exit dialog.
     */
    public int backPressCount;
    /**
     * Filled by requestRuntimePermissions with a list that depends on the API level, then handed
     * to Dexter.
     */
    public String[] required_permissions;
    public SharedPreferences themePrefs;
    /**
     * Self reference set in onCreate; the auto-start block uses it for package checks and intents.
     */
    public StartActivity currentActivity;
    @Override
    public final void onBackPressed() {
        backPressCount++;
        if (backPressCount > 1) {
            Dialog dialog = new Dialog(this);
            // A transparent window background leaves only the exit_dialog layout visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.exit_dialog);
            // Not cancelable, so back or an outside tap cannot close it; only the no and yes
            // buttons act on it.
            dialog.setCancelable(false);

            RelativeLayout layout = dialog.findViewById(R.id.native_container);
            ImageView imageView = dialog.findViewById(R.id.background_image);
            AdsHelper.loadNativeAd(this,layout,imageView);

            ImageView mNo = dialog.findViewById(R.id.img_no);
            mNo.setOnClickListener(new DismissDialogListener(dialog, 3));

            ImageView mYes = dialog.findViewById(R.id.img_yes);
            mYes.setOnClickListener(new MenuClickListener(this, 0));
            Window window = dialog.getWindow();
            // Bottom gravity, screen-wide width and zero offsets pin the dialog flush to the
            // bottom edge.
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = getResources().getDisplayMetrics().widthPixels;
            wlp.x = 0;
            wlp.y = 0;
            wlp.alpha = 1.0f;
            window.setAttributes(wlp);
            dialog.show();
        } else {
            Toast.makeText(getApplicationContext(), " Press Back again to Exit ", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Full-screen flags are set before setContentView so the layout is laid out without the
        // status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // Loads the interstitial ahead of time so it is ready when a later screen wants to show
        // it.
        AdsHelper.preloadInterstitial(this,getString(R.string.interstitialId));

        RelativeLayout mRelativeLayout = findViewById(R.id.native_container);
        ImageView iv = findViewById(R.id.background_image);
        AdsHelper.loadNativeAd(this,mRelativeLayout,iv);
        currentActivity = this;
        FirebaseAnalytics.getInstance(this);
        // The same "theme" preferences are read and written by prepareTheme for the CallerTheme
        // and IS_FIRST_TIME_LAUNCH flags.
        themePrefs = getSharedPreferences("theme",MODE_PRIVATE);
        // The first-instance block further down reads LocaleHelper.instance and throws if it is
        // still null after getInstance.
        LocaleHelper.getInstance(this);

        ImageView img = findViewById(R.id.start);
        // One MenuClickListener class serves every button; the number (1 start, 2 share, 3 rate, 4
        // privacy) tells it which button was pressed.
        img.setOnClickListener(new MenuClickListener(this,1));

        ImageView share = findViewById(R.id.share);
        share.setOnClickListener(new MenuClickListener(this, 2));

        ImageView rateus = findViewById(R.id.rate);
        rateus.setOnClickListener(new MenuClickListener(this,3));

        ImageView privacy = findViewById(R.id.privacy);
        privacy.setOnClickListener(new MenuClickListener(this, 4));

        // These static collections on MyApplication outlive the activity, so they are emptied each
        // time onCreate runs, before new fetches start.
        MyApplication.favoriteThemes.clear();
        MyApplication.cachedThemes.clear();

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so both checks are
        // needed before reading isConnected.
        boolean connected = (connectivityManager.getActiveNetworkInfo() != null) && connectivityManager.getActiveNetworkInfo().isConnected();
        if (connected) {
            // Starts one request for each of the first 14 category names with type 0, then 15
            // wallpaper names with type 1; the arrays must hold at least that many entries.
            for (int i = 0; i < 14; i++) {
                CategoryItem item = new CategoryItem();
                item.name = CategoryItem.categories[i];
                new JsonRequestTask(CategoryItem.categories[i], item, 0).execute();
            }

            for (int i = 0; i < 15; i++) {
                CategoryItem item = new CategoryItem();
                item.name = CategoryItem.wallpaperCategories[i];
                new JsonRequestTask(CategoryItem.wallpaperCategories[i], item, 1).execute();
            }
        }

        if (LocaleSettings.needsPermissions(this)) {
            // Passing null means no grant results yet, so the method skips its results check and
            // goes straight to checking the permissions.
            requestRequiredPermissions(null);
        }

        new PhoneStateService();
        // Start the phone state service unless it is already running
        try {
            // Since API 26, getRunningServices returns only this app's own services, which is all
            // this check needs.
            boolean serviceRunning = false;
            for (ActivityManager.RunningServiceInfo serviceInfo : ((ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
                if (PhoneStateService.class.getName().equals(serviceInfo.service.getClassName())) {
                    serviceRunning = true;
                    break;
                }
            }
            if (!serviceRunning) {
                try {
                    // From API 26 a service started this way must run in the foreground, so
                    // startForegroundService is used there and the service has to call
                    // startForeground soon after.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(this, new Intent(this, PhoneStateService.class));
                    } else {
                        startService(new Intent(this, PhoneStateService.class));
                    }
                } catch (Exception e) {
                    // A failed start is logged and onCreate goes on to the auto-start step.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LocaleHelper.getInstance(this);
        LocaleHelper helper = LocaleHelper.instance;
        if (helper == null) {
            throw new IllegalArgumentException("Should use getInstance(Context) at least once before using this method.");
        }
        String firstInstanceKey = helper.context.getString(R.string.pref_is_first_instance_key);
        // The default comes from the LocaleHelper.defaults map keyed by the resource id; the cast
        // unboxes it, so the map must hold a Boolean for this key.
        boolean firstInstanceDefault = (Boolean) LocaleHelper.defaults.get(R.string.pref_is_first_instance_key);
        // Until the first-instance flag is set, open the vendor's auto-start settings when a known manager is installed
        if (!helper.preferences.getBoolean(firstInstanceKey, firstInstanceDefault)) {
            // A shared static list, cleared and refilled from PACKAGES each time so repeated
            // onCreate calls do not pile up duplicate entries.
            ArrayList packageList = AutoStartHelper.packageList;
            packageList.clear();
            Collections.addAll(packageList, AutoStartHelper.PACKAGES);
            // On API 30 and up, this list only contains packages this app is allowed to see under
            // package visibility rules.
            List<ApplicationInfo> installedApplications = currentActivity.getPackageManager().getInstalledApplications(0);
            boolean managerInstalled = false;
            for (int i = 0; i < installedApplications.size(); i++) {
                // The loop stops at the first installed package that appears in the known list;
                // one match is enough to go on.
                if (packageList.contains(installedApplications.get(i).packageName)) {
                    managerInstalled = true;
                    break;
                }
            }
            // Only when a known manager is installed does the code branch on the lowercased brand;
            // brands not listed here do nothing.
            if (managerInstalled) {
                String brand = Build.BRAND.toLowerCase(Locale.getDefault());
                if (brand.equals("asus")) {
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.asus.mobilemanager")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.asus.mobilemanager", "com.asus.mobilemanager.powersaver.PowerSaverSettings");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (brand.equals("xiaomi") || brand.equals("redmi")) {
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.miui.securitycenter")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (brand.equals("letv")) {
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.letv.android.letvsafe")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (brand.equals("honor")) {
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.huawei.systemmanager")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (brand.equals("huawei")) {
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.huawei.systemmanager")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                        } catch (Exception e) {
                            // If the first screen cannot be started, a second activity in the same
                            // package is tried.
                            e.printStackTrace();
                            try {
                                AutoStartHelper.startIntent(currentActivity, "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                } else if (brand.equals("oppo")) {
                    // Either package being present enables the chain, but the first try always
                    // uses the first package; each failure falls through to the next of three
                    // screens.
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.coloros.safecenter") || AutoStartHelper.isPackageExists(currentActivity, "com.oppo.safe")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                AutoStartHelper.startIntent(currentActivity, "com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                try {
                                    AutoStartHelper.startIntent(currentActivity, "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                } else if (brand.equals("vivo")) {
                    // Same three-step fallback as above: the first package's screen first, then
                    // the second package's, then another screen in the first package.
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.iqoo.secure") || AutoStartHelper.isPackageExists(currentActivity, "com.vivo.permissionmanager")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                AutoStartHelper.startIntent(currentActivity, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                try {
                                    AutoStartHelper.startIntent(currentActivity, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                } else if (brand.equals("nokia")) {
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.evenwell.powersaving.g3")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (brand.equals("samsung")) {
                    if (AutoStartHelper.isPackageExists(currentActivity, "com.samsung.android.lool")) {
                        try {
                            AutoStartHelper.startIntent(currentActivity, "com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * On API 26 and up without overlay permission, this only opens the overlay settings screen
     * with request code 123 and returns without preparing anything.
     */
    public final void prepareTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION").setData(Uri.parse("package:" + getPackageName())), 123);
        } else {
            File dir = new File(MyApplication.themePath);

            if (!dir.exists()) {
                // mkdir creates only the last directory, so the parent of themePath must already
                // exist.
                dir.mkdir();
            }
            // An empty .nomedia file tells the media scanner to skip this folder's files.
            File file = new File(dir, ".nomedia");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            SharedPreferences.Editor editor = themePrefs.edit();
            // Set to true each time prepareTheme gets past the overlay check.
            editor.putBoolean("CallerTheme", true);
            editor.apply();

            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean connected = (connectivityManager.getActiveNetworkInfo() != null) && connectivityManager.getActiveNetworkInfo().isConnected();
            if (connected) {
                Intent intent;
                // IS_FIRST_TIME_LAUNCH defaults to true, so SetThemeActivity opens until some
                // other code stores false; nothing in this file writes it.
                if (themePrefs.getBoolean("IS_FIRST_TIME_LAUNCH", true)){
                    intent = new Intent(StartActivity.this, SetThemeActivity.class);
                }else{
                    intent = new Intent(StartActivity.this, MyHomeActivity.class);
                }
                startActivity(intent);
            }else {
                Toast.makeText(getApplicationContext(), "You are not connected to internet.", Toast.LENGTH_LONG).show();
                // When offline, the start screen closes after the toast.
                finish();
            }
        }
    }



    /**
     * From API 33 the media read permissions replace the storage ones and ANSWER_PHONE_CALLS is
     * left out; the other two entries are the same in both lists.
     */
    public final void requestRuntimePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            required_permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS"};
        } else {
            required_permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS"};
        }
        // Dexter's check returns before the user answers, so the write-settings step below runs
        // right away rather than after the answers arrive.
        Dexter.withContext(this)
                .withPermissions(required_permissions)
                .withListener(new PermissionsListener(this))
                .check();
        // Below API 26 there is no write-settings screen to pass, so prepareTheme runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Settings.System.canWrite(this)) {
                prepareTheme();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Started with startActivity rather than for a result, so returning from this
                    // screen does not reach onActivityResult.
                    startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse("package:" + getPackageName())));
                } else {
                    prepareTheme();
                }

            }
        } else {
            prepareTheme();
        }
    }



    /**
     * grantResults is null when called from onCreate or from onActivityResult with code 11, and
     * holds real results when called from onRequestPermissionsResult. For example, {GRANTED,
     * DENIED} leaves isGranted false and goes on to the permission check.
     */
    public final void requestRequiredPermissions(int[] grantResults) {
        if (grantResults != null) {
            boolean isGranted = true;
            int length = grantResults.length;

            for (int index = 0; index < length; ++index) {
                int result = grantResults[index];
                // An empty array counts as all granted and returns early.
                if (result == PackageManager.PERMISSION_DENIED) {
                    isGranted = false;
                    break;
                }
            }

            if (isGranted) {
                return;
            }
        }
        // LocaleSettings.PERMISSIONS must hold at least two entries, since the loop reads indexes
        // 0 and 1.
        String[] requiredPermissions = LocaleSettings.PERMISSIONS;
        boolean isGranted = true;
        // Only the first two permissions are checked
        int count = 2;

        for (int index = 0; index < count; ++index) {
            String permission = requiredPermissions[index];
            // Example: the first is granted and the second is denied with no rationale, while
            // grantResults is non-null. The method returns without asking again. With null
            // grantResults it asks anyway, since the rationale flag is also false before the very
            // first request.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                // Once denied for good, the system shows no dialog for it and a new request
                // would be denied at once, again and again.
                if (grantResults != null && !shouldShowRequestPermissionRationale(permission)) {
                    return;
                }
                break;
            }
        }
        if (!isGranted) {
            // The whole array is requested with code 10. onRequestPermissionsResult calls back
            // into this method, so a denial asks again while either of the first two is missing
            // and may still be asked for.
            requestPermissions(requiredPermissions, 10);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            // Code 11 re-runs the permission check with no results, as onCreate does.
            requestRequiredPermissions(null);
        } if (requestCode == 101) {
            // Code 101 stores the first-instance flag, so onCreate skips the auto-start screens
            // from then on.
            LocaleHelper helper = LocaleHelper.instance;
            if (helper == null) {
                throw new IllegalArgumentException("Should use getInstance(Context) at least once before using this method.");
            }
            // The editor is created lazily and shared on the helper; it is set back to null after
            // commit so the next writer starts a fresh one.
            if (helper.editor == null) {
                helper.editor = helper.preferences.edit();
            }
            helper.editor.putBoolean(helper.context.getString(R.string.pref_is_first_instance_key), true);
            SharedPreferences.Editor editor = helper.editor;
            if (editor != null) {
                // commit writes at once, unlike the apply used in prepareTheme, so the flag is
                // stored before onActivityResult returns.
                editor.commit();
                helper.editor = null;
            }
        }
        if(requestCode == 0){
            String manufacturer = Build.MANUFACTURER;
            // Only when Build.MANUFACTURER matches this string, ignoring case, a dialog is shown
            // whose positive button goes to PermissionDialogListener with type 1. Other
            // manufacturers go straight to requestRuntimePermissions.
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                androidx.appcompat.app.AlertDialog.Builder bulider = new androidx.appcompat.app.AlertDialog.Builder(StartActivity.this);
                bulider.setTitle("Need Permission");
                bulider.setMessage("Please allow Display pop-up windows while running " + "in the background permisson for making app works perfectly");

                bulider.setPositiveButton(getText(android.R.string.yes), new PermissionDialogListener(StartActivity.this, 1));
                bulider.setIcon(android.R.drawable.ic_dialog_alert);
                bulider.create().show();
            } else {
                requestRuntimePermissions();
            }
        }
        if (requestCode == 500) {
            // Codes 500 and 600 both restart the runtime permission request.
            requestRuntimePermissions();
        }
        if (requestCode == 600) {
            requestRuntimePermissions();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requestRequiredPermissions(grantResults);
        if (requestCode == 1) {
            try {
                // Every tracked permission starts as granted, so any not in this request counts as
                // granted, and only real results overwrite it. Example: a request for
                // READ_CONTACTS alone that is denied leaves only that entry denied, and the check
                // below fails.
                Map<String, Integer> perms = new HashMap<>();

                perms.put(Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ANSWER_PHONE_CALLS, PackageManager.PERMISSION_GRANTED);
                perms.put((Manifest.permission.READ_EXTERNAL_STORAGE), PackageManager.PERMISSION_GRANTED);
                perms.put((Manifest.permission.WRITE_EXTERNAL_STORAGE), PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);

                // Empty result arrays mean the request was cancelled, and nothing more is done.
                if (grantResults.length > 0) {
                    // The platform gives permissions and grantResults the same length, so one
                    // index serves both.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Each lookup unboxes an Integer; these keys were preset above, so none of
                    // them is null here.
                    if (perms.get(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // If none of the six wants a rationale (each is either granted or denied
                        // for good), the user can only fix this in settings, so a toast is shown
                        // and the activity finishes. Otherwise a non-cancelable dialog with
                        // listener type 0 asks again.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.ANSWER_PHONE_CALLS)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enable_permission), Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            PermissionDialogListener dialogListener = new PermissionDialogListener(StartActivity.this, 0);
                            new AlertDialog.Builder(StartActivity.this)
                                    .setMessage(getResources().getString(R.string.allow_permission_access))
                                    .setCancelable(false)
                                    .setPositiveButton(getResources().getString(R.string.ok), dialogListener)
                                    .setNegativeButton(getResources().getString(R.string.cancel), dialogListener)
                                    .create()
                                    .show();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception here is logged and the result is otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String manufacturer = Build.MANUFACTURER;
        if (!Settings.canDrawOverlays(this)) {
            // At API 28 exactly, the >= P branch matches first, so the <= P branches only cover
            // versions below 28.
            if (manufacturer.equalsIgnoreCase("xiaomi") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    Toast.makeText(this, "Enable this permission to work application functionality completely", Toast.LENGTH_SHORT).show();
                    // setClassName targets the security center's editor directly, and
                    // extra_pkgname tells it which app's permissions to show.
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", this.getPackageName());
                    startActivityForResult(intent, 225);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (manufacturer.equalsIgnoreCase("xiaomi") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

                Toast.makeText(this, "Enable this permission to work application functionality completely", Toast.LENGTH_SHORT).show();
                Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                i.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                i.putExtra("extra_pkgname", this.getPackageName());
                startActivityForResult(i, 225);
            } else if (manufacturer.equalsIgnoreCase("mi") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Toast.makeText(this, "Enable this permission to work application functionality completely", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", this.getPackageName());
                startActivityForResult(intent, 225);
            } else if (manufacturer.equalsIgnoreCase("mi") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                Toast.makeText(this, "Enable this permission to work application functionality completely", Toast.LENGTH_SHORT).show();
                Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                i.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                i.putExtra("extra_pkgname", this.getPackageName());
                startActivityForResult(i, 225);
            }
        }
    }
}
