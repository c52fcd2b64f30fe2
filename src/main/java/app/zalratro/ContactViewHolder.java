/*
 * Keeps the name, number and section-header text views of one contact row, looked up once when the
 * row view is created so binding does not search again.
 */
package app.zalratro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final TextView bigText;
    public final TextView smallText;
    public final TextView headerText;

    public ContactViewHolder(View v) {
        super(v);
        bigText = v.findViewById(R.id.item_big_text);
        smallText = v.findViewById(R.id.item_small_text);
        headerText = v.findViewById(R.id.item_header);
    }
}
