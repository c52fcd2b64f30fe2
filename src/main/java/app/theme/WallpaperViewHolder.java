/*
 * Holds the views of one theme preview, looked up by id once when the holder is made, so binding a
 * row does no further lookups. Every field is final and is set only in the constructor.
 */
package app.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

/**
 * Views of one theme preview from layout_theme. The adapter fills in the name, number, portrait,
 * thumbnail, answer icons and selected mark, and attaches its click listener to frame.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView acceptIcon;
    public final ImageView declineIcon;
    public final FrameLayout frame;
    public final TextView loadingText;
    public final FrameLayout lottieLayout;
    public final TextView nameText;
    public final ImageView portrait;
    public final View selectedMark;
    public final TextView telText;
    public final ImageView thumb;

    /**
     * view is the inflated preview item, and each lookup searches only inside it; an id that is
     * not in that layout leaves its field null.
     */
    public WallpaperViewHolder(View view) {
        super(view);
        this.portrait = view.findViewById(R.id.iv_portrait);
        this.thumb = view.findViewById(R.id.iv_thumb);
        // The selected mark is looked up under the id img_2.
        this.selectedMark = view.findViewById(R.id.img_2);
        this.frame = view.findViewById(R.id.frame);
        this.acceptIcon = view.findViewById(R.id.iv_micro_accept);
        this.declineIcon = view.findViewById(R.id.iv_micro_decline);
        this.loadingText = view.findViewById(R.id.tv_loading);
        this.nameText = view.findViewById(R.id.tv_name);
        this.telText = view.findViewById(R.id.tv_tel);
        this.lottieLayout = view.findViewById(R.id.layout_lottie);
    }
}
