/*
 * Runs theme downloads off the main thread in three modes chosen by type. Types 0 and 1 stream a
 * video or image into a folder, publishing percent progress. On completion, handleResult updates
 * the preview screen or starts the downloaded video on the set-theme screen. Type 2 reads a whole
 * URL into one file through downloadFile and, on success, hands that file to a
 * ThemeDownloadCallback. ExceptionGuard gates and reports type 2 work.
 */
package app.theme;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.core.content.FileProvider;

import com.galdalia.colorcallershow.caller.PreviewActivity;
import com.galdalia.colorcallershow.caller.SetThemeActivity;
import com.galdalia.colorcallershow.util.MyApplication;

import app.download.ThemeDownloadCallback;
import app.safety.ExceptionGuard;
import text.PathJoiner;

import kotlin.io.ByteStreamsKt;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Raw AsyncTask types let one class return null for types 0 and 1 and a Boolean for type 2.
 */
public final class ThemeDownloadTask extends AsyncTask {
    // 0: download for PreviewActivity, 1: video for SetThemeActivity, 2: file download with callback
    public final int type;
    /**
     * Cast per branch: PreviewActivity for type 0, SetThemeActivity for type 1 and other values,
     * ThemeDownloadCallback for type 2. A mismatched owner throws ClassCastException.
     */
    public final Object owner;
    public final String url;
    /**
     * The destination folder for types 0 and 1, but the destination file itself for type 2.
     */
    public final File file;

    public ThemeDownloadTask(BaseActivity owner, String url, File file, int type) {
        super();
        this.type = type;
        this.owner = owner;
        this.url = url;
        this.file = file;
    }

    /**
     * Returns TRUE after writing the whole body to file and FALSE on any Exception. It returns
     * null when ExceptionGuard disables this task or a Throwable escapes the inner catch.
     */
    public final Boolean downloadFile() {
        if (ExceptionGuard.isDisabled(this)) {
            return null;
        }
        try {
            try {
                URL source = new URL(this.url);
                int contentLength = source.openConnection().getContentLength();
                DataInputStream input = new DataInputStream(source.openStream());
                byte[] data;
                // Without a length (chunked transfer) the body is read to its end.
                if (contentLength < 0) {
                    data = ByteStreamsKt.readBytes(input);
                } else {
                    // With a known length the array is sized exactly. readFully then throws
                    // EOFException on a shorter body, which becomes FALSE.
                    data = new byte[contentLength];
                    input.readFully(data);
                }
                input.close();
                DataOutputStream output = new DataOutputStream(new FileOutputStream(file));
                output.write(data);
                output.flush();
                output.close();
                return Boolean.TRUE;
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        } catch (Throwable e) {
            ExceptionGuard.report(this, e);
            return null;
        }
    }

    /**
     * For type 0 the name is the theme name plus ".jpg" for wallpaper themes, else ".mp4". For
     * example, "Neon" with wallpaperTheme set gives "Neon.jpg" inside the folder.
     */
    public final void downloadMedia() {
        long total = 0L;
        switch (type) {
            case 0:
                try {
                    PreviewActivity activity = (PreviewActivity) owner;
                    String fileName = activity.themeName + (activity.wallpaperTheme ? ".jpg" : ".mp4");
                    File target = resolveInFolder(fileName);
                    URL source = new URL(url);
                    URLConnection connection = source.openConnection();
                    connection.connect();
                    int contentLength = connection.getContentLength();
                    InputStream input = new BufferedInputStream(source.openStream());
                    OutputStream output = new FileOutputStream(target);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        total += read;
                        // The percentage is computed in long arithmetic: 512000 of 1024000 bytes
                        // gives 50. An unknown length of -1 yields negative values, and a length
                        // of 0 throws ArithmeticException, which lands in the catch below.
                        publishProgress(new Integer[]{(int) (total * 100L / contentLength)});
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed download ends in onCancelled, so handleResult does not show it as stored.
                    cancel(false);
                }
                return;
            // Every non-zero type reaching here takes its name from SetThemeActivity's themeData
            // and always saves as ".mp4".
            default:
                try {
                    String fileName = ((SetThemeActivity) owner).themeData.name + ".mp4";
                    File target = resolveInFolder(fileName);
                    URL source = new URL(url);
                    URLConnection connection = source.openConnection();
                    connection.connect();
                    int contentLength = connection.getContentLength();
                    InputStream input = new BufferedInputStream(source.openStream());
                    OutputStream output = new FileOutputStream(target);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        total += read;
                        publishProgress(new Integer[]{(int) (total * 100L / contentLength)});
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed download ends in onCancelled, so handleResult does not show it as stored.
                    cancel(false);
                }
                return;
        }
    }

    /**
     * Compares canonical paths, so a name such as "../x.mp4" that resolves outside the folder
     * throws IOException and ends the download as cancelled. The trailing separator keeps a
     * sibling folder like "themes2" from matching base "themes".
     */
    private File resolveInFolder(String fileName) throws IOException {
        File target = new File(file + "/" + fileName);
        String base = new File(file + "/").getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!target.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }

    /**
     * Type 0 shows the apply button, hides the download button, shows the set-wallpaper button
     * only for wallpaper themes, then reloads the preview media. Other types build the video path
     * from themePath, "/video/", the theme name and ".mp4", then share it through FileProvider.
     */
    public final void handleResult(String result) {
        switch (type) {
            case 0: {
                super.onPostExecute(result);
                PreviewActivity activity = (PreviewActivity) owner;
                activity.applyView.setVisibility(View.VISIBLE);
                activity.downloadView.setVisibility(View.GONE);
                if (activity.wallpaperTheme) {
                    activity.setWallpaperView.setVisibility(View.VISIBLE);
                } else {
                    activity.setWallpaperView.setVisibility(View.GONE);
                }
                activity.loadPreviewMedia();
                return;
            }
            default: {
                super.onPostExecute(result);
                SetThemeActivity activity = (SetThemeActivity) owner;
                activity.thumbView.setVisibility(View.GONE);
                activity.videoView.setVisibility(View.VISIBLE);
                String path = PathJoiner.join(new StringBuilder().append(MyApplication.themePath).append("/video/"),
                        activity.themeData.name, ".mp4");
                Uri uri = FileProvider.getUriForFile(activity, MyApplication.PROVIDER_AUTHORITY, new File(path));
                // Any error from isPlaying or stopPlayback is printed and ignored, so the new URI
                // is still set.
                try {
                    if (activity.videoView.isPlaying()) {
                        activity.videoView.stopPlayback();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.videoView.setVideoURI(uri);
                activity.videoView.requestFocus();
                activity.videoView.setOnPreparedListener(new VideoPreparedListener(4, activity));
                return;
            }
        }
    }

    /**
     * Types 0 and 1 return null, because handleResult ignores its argument apart from passing it
     * to super.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (type) {
            case 0:
                downloadMedia();
                return null;
            case 1:
                downloadMedia();
                return null;
            default: {
                Boolean result = null;
                if (!ExceptionGuard.isDisabled(this)) {
                    try {
                        result = downloadFile();
                    } catch (Throwable e) {
                        ExceptionGuard.report(this, e);
                    }
                }
                return result;
            }
        }
    }

    /**
     * For type 2, a null result fails when unboxed. The inner catch reports that error, so
     * onDownloaded runs only for TRUE.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (type) {
            case 0:
                handleResult((String) result);
                return;
            case 1:
                handleResult((String) result);
                return;
            default:
                if (!ExceptionGuard.isDisabled(this)) {
                    try {
                        Boolean success = (Boolean) result;
                        if (!ExceptionGuard.isDisabled(this)) {
                            try {
                                if (success) {
                                    ((ThemeDownloadCallback) owner).onDownloaded(file);
                                }
                            } catch (Throwable e) {
                                ExceptionGuard.report(this, e);
                            }
                        }
                    } catch (Throwable e) {
                        ExceptionGuard.report(this, e);
                    }
                }
                return;
        }
    }

    /**
     * Every branch only calls super, so nothing is prepared before the download starts.
     */
    @Override
    public final void onPreExecute() {
        switch (type) {
            case 0:
                super.onPreExecute();
                return;
            case 1:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Fixes type at 2, so this task always runs downloadFile and reports to the callback.
     */
    public ThemeDownloadTask(String url, File file, ThemeDownloadCallback callback) {
        super();
        this.type = 2;
        this.url = url;
        this.file = file;
        this.owner = callback;
    }
}
