/*
 * Glide request listener that hides the activity's loadingView once the image is ready. On failure
 * the loading view stays visible.
 */
package app.theme;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galdalia.colorcallershow.caller.SetThemeActivity;

public final class ThemeLoadListener implements RequestListener<Drawable> {
    public final SetThemeActivity activity;

    public ThemeLoadListener(SetThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean firstLoad) {
        // Returning false in both callbacks keeps Glide's normal handling, so the target still
        // receives the error placeholder or the loaded drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean firstLoad) {
        this.activity.loadingView.setVisibility(View.GONE);
        return false;
    }
}
