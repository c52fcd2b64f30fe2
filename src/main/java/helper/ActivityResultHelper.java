/*
 * start checks the image permission and either opens the picker or requests the permission. The
 * activity must forward the results to handlePermissionResult and handleActivityResult. A picked
 * image goes straight to the callback, or first through the crop screen when cropEnabled is set.
 * Set cropEnabled and the aspect fields before calling start.
 */
package helper;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callback.ActivityCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picks a gallery image for its callback: asks for the read permission, opens the picker
 * (ACTION_GET_CONTENT) and, when cropEnabled, the system crop with aspectX:aspectY. The screen
 * forwards its onActivityResult and onRequestPermissionsResult here.
 */
public final class ActivityResultHelper {
    /**
     * These request codes tell the returns apart, so the activity's own request codes must not
     * reuse 201, 202 or 203.
     */
    public static final int PICK_REQUEST = 201;
    public static final int CROP_REQUEST = 202;
    public static final int PERMISSION_REQUEST = 203;
    public final Activity activity;
    public final ActivityCallback callback;
    /**
     * False by default, so a picked image goes to the callback uncropped.
     */
    public boolean cropEnabled;
    /**
     * The aspect is 1:1 unless the caller changes it.
     */
    public int aspectX = 1;
    public int aspectY = 1;

    public ActivityResultHelper(Activity activity, ActivityCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start() {
        // From Android 13 (TIRAMISU), images are read under READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            pick();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST);
        }
    }

    private void pick() {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_REQUEST);
    }

    public void handlePermissionResult(int requestCode, int[] grantResults) {
        // An empty result (for example a cancelled request) or a denial ends here, with no
        // callback.
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pick();
        }
    }

    public void handleActivityResult(int resultCode, int requestCode, Intent data) {
        // A cancelled picker or crop screen returns without any callback.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_REQUEST && data.getData() != null) {
            if (!cropEnabled) {
                callback.onImagePicked(data.getData());
                return;
            }
            // return-data asks the crop screen to send the bitmap back in the "data" extra, and
            // the read grant lets that screen open the picked URI.
            Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(data.getData(), "image/*")
                    .putExtra("crop", "true").putExtra("aspectX", aspectX).putExtra("aspectY", aspectY)
                    .putExtra("return-data", true).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivityForResult(crop, CROP_REQUEST);
            } catch (ActivityNotFoundException e) {
                // No crop screen on this device: the picture is taken as picked.
                callback.onImagePicked(data.getData());
            }
        } else if (requestCode == CROP_REQUEST && data.getParcelableExtra("data") != null) {
            // The crop screen returns the cropped bitmap; it is handed on as a file.
            File file = new File(activity.getCacheDir(), "crop.jpg");
            // The file name is fixed, so each crop overwrites the previous one, and any URI handed
            // out earlier now points to the new image.
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                // If the file can't be written, the callback is not called.
                return;
            }
            callback.onImagePicked(Uri.fromFile(file));
        }
    }
}
