/*
 * Starts a theme download from the preview screen. A click sets the download button's text to the
 * theme_download string and runs a type 0 ThemeDownloadTask for the stored URL and folder. The
 * stored type has no effect, because every value takes the same branch.
 */
package app.theme;

import android.view.View;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.PreviewActivity;

import java.io.File;

public final class DownloadClickListener implements View.OnClickListener {
    public final int type;
    public final PreviewActivity activity;
    public final String url;
    public final File file;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
            default:
                activity.downloadView.setText(activity.getResources().getString(R.string.theme_download));
                new ThemeDownloadTask(this.activity, url, this.file, 0).execute(new String[0]);
                return;
        }
    }


    public DownloadClickListener(PreviewActivity activity, String url, File file, int type) {
        this.type = type;
        this.activity = activity;
        this.url = url;
        this.file = file;
    }
}
