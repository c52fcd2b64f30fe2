/*
 * Holds the preview image and selection mark of one button-style row; the adapter's kind 3 binding
 * loads the image and toggles the mark.
 */
package app.theme;

import android.view.View;
import android.widget.ImageView;

import com.galdalia.colorcallershow.R;

public final class BtnStyleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageView portrait;
    public final ImageView checkMark;
    public BtnStyleViewHolder(View view) {
        super(view);
        this.portrait = view.findViewById(R.id.iv_portrait);
        this.checkMark = view.findViewById(R.id.img_2);
    }
}
