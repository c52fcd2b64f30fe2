package app.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

/**
 * Looks up every child view once per holder, so binding does not repeat findViewById. Any id
 * absent from the inflated layout leaves that field null. selectedMark is kept as a plain View.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView portrait;
    public final ImageView thumb;
    public final View selectedMark;
    public final FrameLayout frame;
    public final ImageView micAccept;
    public final ImageView micDecline;
    public final TextView loadingText;
    public final TextView nameText;
    public final TextView telText;
    public final FrameLayout lottieLayout;

    public ThemeViewHolder(View view) {
        super(view);
        this.portrait = view.findViewById(R.id.iv_portrait);
        this.thumb = view.findViewById(R.id.iv_thumb);
        this.selectedMark = view.findViewById(R.id.img_2);
        this.frame = view.findViewById(R.id.frame);
        this.micAccept = view.findViewById(R.id.iv_micro_accept);
        this.micDecline = view.findViewById(R.id.iv_micro_decline);
        this.loadingText = view.findViewById(R.id.tv_loading);
        this.nameText = view.findViewById(R.id.tv_name);
        this.telText = view.findViewById(R.id.tv_tel);
        this.lottieLayout = view.findViewById(R.id.layout_lottie);
    }
}
