// Stand-in for the download-callback type of a library file-download branch never built into the app (ThemeDownloadTask type 2).
package app.download;

import java.io.File;

public interface ThemeDownloadCallback {
    void onDownloaded(File file);
}
