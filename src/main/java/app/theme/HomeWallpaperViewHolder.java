package app.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

/**
 * Caches the views of one row so binding needs no repeated findViewById. The layout must contain
 * all ten R.id ids. A missing id leaves the field null, and a view of another type fails the
 * cast with ClassCastException.
 */
public final class HomeWallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView portrait;
    public final ImageView thumb;
    public final View selectedMark;
    public final FrameLayout frame;
    public final ImageView acceptIcon;
    public final ImageView declineIcon;
    public final TextView loadingText;
    public final TextView nameText;
    public final TextView telText;
    public final FrameLayout lottieLayout;

    public HomeWallpaperViewHolder(View view) {
        super(view);
        this.portrait = view.findViewById(R.id.iv_portrait);
        this.thumb = view.findViewById(R.id.iv_thumb);
        // Kept as a plain View, so this element may be of any View type.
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
