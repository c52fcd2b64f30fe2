/*
 * Holds the child views of one theme row, so an adapter can bind the row without searching the
 * view tree again. The constructor looks up each view by resource id once, when RecyclerView
 * creates the holder, and keeps them in final public fields.
 */
package app.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

public final class AllThemesViewHolder extends RecyclerView.ViewHolder {

    public final ImageView portrait;
    public final ImageView thumb;
    public final View selectedMark;
    public final FrameLayout clickArea;
    public final ImageView acceptButton;
    public final ImageView declineButton;
    public final TextView loadingText;
    public final TextView nameText;
    public final TextView telText;
    public final FrameLayout lottieFrame;

    public AllThemesViewHolder(View itemView) {
        super(itemView);
        portrait = itemView.findViewById(R.id.iv_portrait);
        thumb = itemView.findViewById(R.id.iv_thumb);
        // Bound to the img_2 id. ThemeListAdapter makes it visible only on the row whose theme
        // name matches the saved one. Any id missing from the inflated layout leaves its field
        // null.
        selectedMark = itemView.findViewById(R.id.img_2);
        clickArea = itemView.findViewById(R.id.frame);
        acceptButton = itemView.findViewById(R.id.iv_micro_accept);
        declineButton = itemView.findViewById(R.id.iv_micro_decline);
        loadingText = itemView.findViewById(R.id.tv_loading);
        nameText = itemView.findViewById(R.id.tv_name);
        telText = itemView.findViewById(R.id.tv_tel);
        lottieFrame = itemView.findViewById(R.id.layout_lottie);
    }
}
