/*
 * Holds the preview image and selection mark of one background-style row, found by id once so the
 * adapter's kind 1 binding can reuse them on every recycle.
 */
package app.theme;

import android.view.View;
import android.widget.ImageView;

import com.galdalia.colorcallershow.R;

public final class BgStyleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ImageView portrait;
    public final ImageView checkMark;
    public BgStyleViewHolder(View view) {
        super(view);
        this.portrait = view.findViewById(R.id.iv_portrait);
        this.checkMark = view.findViewById(R.id.img_2);

    }
}
