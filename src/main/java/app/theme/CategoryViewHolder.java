/*
 * Holds one category row of a list: its title text, a nested RecyclerView and the enclosing card,
 * each found by id once when the holder is created.
 */
package app.theme;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryName;
    public final RecyclerView recyclerView;
    public final CardView card;

    public CategoryViewHolder(View view) {
        super(view);
        this.categoryName = view.findViewById(R.id.cat_name);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.card = view.findViewById(R.id.mainCardone);
    }
}
