/*
 * Holds one theme preview cell of a RecyclerView, looking up its views once in the constructor so
 * binding code can reuse them. Each field is whatever findViewById returns for its id in the
 * inflated item layout, so an id absent from that layout leaves its field null.
 */
package app.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

public final class CategoryThemeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView portrait;
    public final ImageView thumb;
    public final FrameLayout frame;
    public final ImageView microAccept;
    public final ImageView microDecline;
    public final TextView loadingText;
    public final TextView nameText;
    public final TextView telText;
    public final FrameLayout lottieLayout;

    /**
     * Looked up by the id img_2; the holder only stores this view, without setting its visibility
     * or content.
     */
    public final View selectedMark;

    public CategoryThemeViewHolder(View view) {
        super(view);
        this.portrait = view.findViewById(R.id.iv_portrait);
        this.thumb = view.findViewById(R.id.iv_thumb);
        this.selectedMark = view.findViewById(R.id.img_2);
        this.frame = view.findViewById(R.id.frame);
        this.microAccept = view.findViewById(R.id.iv_micro_accept);
        this.microDecline = view.findViewById(R.id.iv_micro_decline);
        this.loadingText = view.findViewById(R.id.tv_loading);
        this.nameText = view.findViewById(R.id.tv_name);
        this.telText = view.findViewById(R.id.tv_tel);
        this.lottieLayout = view.findViewById(R.id.layout_lottie);
    }
}
