package app.theme;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image load listener that hides the loading text of the holder it was created for. type picks the
 * holder class to cast to, and a mismatch throws ClassCastException.
 */
public final class DrawableLoadListener implements v3.e_2 {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public DrawableLoadListener(RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.holder = viewHolder;
    }

    /**
     * Every type behaves the same. The loaded drawable is cast but never used.
     */
    @Override
    public final void a(Object resource, Object model, w3.e_2 target, h3.a_2 source, boolean firstResource) {
        switch (this.type) {
            case 0:
                Drawable drawable = (Drawable) resource;
                hideLoading();
                return;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                hideLoading();
                return;
            case 2:
                Drawable drawable3 = (Drawable) resource;
                hideLoading();
                return;
            case 3:
                Drawable drawable4 = (Drawable) resource;
                hideLoading();
                return;
            case 4:
                Drawable drawable5 = (Drawable) resource;
                hideLoading();
                return;
            case 5:
                Drawable drawable6 = (Drawable) resource;
                hideLoading();
                return;
            case 6:
                Drawable drawable7 = (Drawable) resource;
                hideLoading();
                return;
            case 7:
                Drawable drawable8 = (Drawable) resource;
                hideLoading();
                return;
            case 8:
                Drawable drawable9 = (Drawable) resource;
                hideLoading();
                return;
            case 9:
                Drawable drawable10 = (Drawable) resource;
                hideLoading();
                return;
            default:
                Drawable drawable11 = (Drawable) resource;
                hideLoading();
                return;
        }
    }

    /**
     * Left empty, so on this path the loading text stays visible.
     */
    @Override
    public final void b() {
    }

    /**
     * Always returns false.
     */
    public final boolean hideLoading() {
        // 8 is View.GONE, so the text also gives up its layout space.
        switch (this.type) {
            case 0:
                ((DiyThemeViewHolder) this.holder).loadingText.setVisibility(8);
                return false;
            case 1:
                ((ThemeViewHolder2) this.holder).loadingText.setVisibility(8);
                return false;
            case 2:
                ((ContactViewHolder) this.holder).loadingText.setVisibility(8);
                return false;
            case 3:
                ((ThemeHomeViewHolder) this.holder).loadingText.setVisibility(8);
                return false;
            case 4:
                ((ThemeViewHolder4) this.holder).loadingText.setVisibility(8);
                return false;
            case 5:
                ((ThemeGridViewHolder) this.holder).loadingText.setVisibility(8);
                return false;
            case 6:
                ((ContactViewHolder2) this.holder).loadingText.setVisibility(8);
                return false;
            case 7:
                ((ThemeViewHolder) this.holder).loadingText.setVisibility(8);
                return false;
            case 8:
                ((VideoThemeViewHolder) this.holder).loadingText.setVisibility(8);
                return false;
            case 9:
                ((PlainThemeViewHolder) this.holder).loadingText.setVisibility(8);
                return false;
            default:
                ((ThemeViewHolder3) this.holder).loadingText.setVisibility(8);
                return false;
        }
    }
}
