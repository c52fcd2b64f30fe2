/*
 * Holds the views of one live-theme home row, found by id once in the constructor so binding reads
 * fields instead of searching the view tree. Each final field is set once. An id absent from the
 * inflated layout leaves its field null, and a view whose class does not match the field's type
 * fails the cast on assignment.
 */
package app.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

public final class HomeLiveThemeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView portrait;
    public final ImageView thumb;
    public final View checkMark;
    public final FrameLayout container;
    public final ImageView acceptIcon;
    public final ImageView declineIcon;
    public final TextView loadingText;
    public final TextView nameText;
    public final TextView telText;
    public final FrameLayout lottieContainer;


    public HomeLiveThemeViewHolder(View view) {
        super(view);
        portrait = view.findViewById(R.id.iv_portrait);
        thumb = view.findViewById(R.id.iv_thumb);
        // Typed as a plain View, so this id may name a view of any class.
        checkMark = view.findViewById(R.id.img_2);
        container = view.findViewById(R.id.frame);
        acceptIcon = view.findViewById(R.id.iv_micro_accept);
        declineIcon = view.findViewById(R.id.iv_micro_decline);
        loadingText = view.findViewById(R.id.tv_loading);
        nameText = view.findViewById(R.id.tv_name);
        telText = view.findViewById(R.id.tv_tel);
        lottieContainer = view.findViewById(R.id.layout_lottie);
    }
}
