package app.theme;

import android.view.View;

import com.galdalia.colorcallershow.caller.SetThemeActivity;

import imageload.LoadListener;
import imagesource.ImageSource;
import imagetarget.ImageTarget;

/**
 * Hides the activity's loading view once the image has loaded.
 */
public final class ThemeLoadListener implements LoadListener {
    public final SetThemeActivity activity;

    public ThemeLoadListener(SetThemeActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is done on failure, so loadingView keeps its current visibility.
     */
    @Override
    public final void onFailed() {
    }

    @Override
    public final void onLoaded(Object resource, Object model, ImageTarget target, ImageSource source, boolean firstLoad) {
        // Runs on every successful load, whatever the source or the firstLoad flag.
        this.activity.loadingView.setVisibility(View.GONE);
    }
}
