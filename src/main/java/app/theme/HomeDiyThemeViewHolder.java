/*
 * Caches the views of one theme preview row, found by id once when the holder is built so binding
 * code never searches the view tree again. Each field is final and fixed for the life of the
 * holder, and an id absent from the inflated layout leaves its field null.
 */
package app.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalia.colorcallershow.R;

public final class HomeDiyThemeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageView portrait;
    public final ImageView thumb;
    /**
     * Typed as plain View, so code using it can change visibility but cannot set an image without
     * a cast.
     */
    public final View checkMark;
    public final FrameLayout frame;
    public final ImageView acceptIcon;
    public final ImageView declineIcon;
    public final TextView loadingText;
    public final TextView nameText;
    public final TextView telText;
    public final FrameLayout lottieLayout;
    public final RelativeLayout cardLayout;
    public HomeDiyThemeViewHolder(View view) {
        super(view);

        this.portrait = view.findViewById(R.id.iv_portrait);

        this.thumb = view.findViewById(R.id.iv_thumb);

        this.checkMark = view.findViewById(R.id.img_2);

        this.frame = view.findViewById(R.id.frame);

        this.acceptIcon = view.findViewById(R.id.iv_micro_accept);

        this.declineIcon = view.findViewById(R.id.iv_micro_decline);
        this.loadingText = view.findViewById(R.id.tv_loading);

        this.nameText = view.findViewById(R.id.tv_name);

        this.telText = view.findViewById(R.id.tv_tel);
        this.lottieLayout = view.findViewById(R.id.layout_lottie);
        this.cardLayout = view.findViewById(R.id.customCrd);

    }

}
