/*
 * Hands a bitmap decoded by Glide to the background ImageView, and clears the view when Glide
 * releases the request.
 */
package app.dialpad;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows the user's own dialpad background, loaded as a bitmap.
 */
public final class DialpadBackgroundTarget extends CustomTarget<Bitmap> {
    /**
     * Held but not read by this target.
     */
    public final DialpadFragment fragment;
    public final ImageView background;

    public DialpadBackgroundTarget(DialpadFragment fragment, ImageView background) {
        this.fragment = fragment;
        this.background = background;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        background.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // After a clear Glide may reuse the old bitmap, so the view must drop it; the placeholder,
        // which can be null, takes its place.
        background.setImageDrawable(placeholder);
    }
}
