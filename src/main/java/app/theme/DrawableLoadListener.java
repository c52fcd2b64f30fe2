/*
 * Glide request listener that hides a list item's loading text once that item's image has loaded.
 * The type tells hideLoading which ViewHolder class holder really is, from 0 for
 * DiyThemeViewHolder up to 9 for PlainThemeViewHolder, with any other value treated as a
 * WallpaperViewHolder. Both callbacks return false, so Glide still delivers the resource or the
 * error to the target itself. On failure nothing is hidden, and the loading text stays on screen.
 */
package app.theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableLoadListener implements RequestListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public DrawableLoadListener(RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.holder = viewHolder;
    }

    /**
     * Every type behaves the same.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource source, boolean firstResource) {
        // Returning false lets Glide go on and put the resource into the target. Returning true
        // would tell Glide that this listener had handled it.
        switch (this.type) {
            case 0:
                hideLoading();
                return false;
            case 1:
                hideLoading();
                return false;
            case 2:
                hideLoading();
                return false;
            case 3:
                hideLoading();
                return false;
            case 4:
                hideLoading();
                return false;
            case 5:
                hideLoading();
                return false;
            case 6:
                hideLoading();
                return false;
            case 7:
                hideLoading();
                return false;
            case 8:
                hideLoading();
                return false;
            case 9:
                hideLoading();
                return false;
            default:
                hideLoading();
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean firstResource) {
        // A failed load hides nothing. Returning false leaves Glide's own error handling for the
        // target in place.
        return false;
    }

    /**
     * Always returns false. onResourceReady ignores this value and returns its own false.
     */
    public final boolean hideLoading() {
        // GONE also gives up the text's layout space.
        switch (this.type) {
            // If holder is not of the class its type names, the cast throws ClassCastException.
            // For type 7, a layout without tv_loading leaves ThemeViewHolder.loadingText null, so
            // setVisibility then throws NullPointerException.
            case 0:
                ((DiyThemeViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 1:
                ((AllThemesViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 2:
                ((CategoryThemeViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 3:
                ((HomeDiyThemeViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 4:
                ((HomeLiveThemeViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 5:
                ((HomeThemeViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 6:
                ((HomeWallpaperViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 7:
                ((ThemeViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 8:
                ((VideoThemeViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            case 9:
                ((PlainThemeViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
            // Type 10 and any other unlisted value expect a WallpaperViewHolder.
            default:
                ((WallpaperViewHolder) this.holder).loadingText.setVisibility(View.GONE);
                return false;
        }
    }
}
