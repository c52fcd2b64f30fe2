/*
 * Builds each category row by giving it a fresh horizontal layout manager and a kind 1 adapter
 * over that CategoryItem's items. Inner rows take sample contact details from ThemeInfo's static
 * arrays, load the thumbnail through Glide with a DrawableLoadListener, and read the activity's
 * themePrefs for button order and the selected mark.
 */
package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.LiveThemesActivity;

import model.CategoryItem;
import model.ThemeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for LiveThemesActivity. Kind 0 lists the live-theme categories; each row holds a nested
 * horizontal adapter of kind 1 over the first themes of that category.
 */
public final class LiveThemeAdapter extends RecyclerView.Adapter {
    public final int kind;
    public final LiveThemesActivity activity;
    public final Context context;
    public final List themes;

    public LiveThemeAdapter(LiveThemesActivity activity, Context context, ArrayList themes, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
        this.themes = themes;
    }

    @Override
    public final int getItemCount() {
        // Kind 1 caps at five rows, so a category of 8 themes shows 5 and one of 3 shows 3.
        return kind == 0 ? themes.size() : Math.min(themes.size(), 5);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (kind == 0) {
            return new CategoryViewHolder(inflater.inflate(R.layout.layout_live_theme, parent, false));
        }
        return new ThemeViewHolder(inflater.inflate(R.layout.layout_theme, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (kind == 0) {
            // These casts sit outside any try, so a holder or item of the wrong class throws
            // straight out of the bind.
            CategoryViewHolder row = (CategoryViewHolder) holder;
            CategoryItem category = (CategoryItem) themes.get(position);
            row.categoryName.setText(category.name.toUpperCase());
            // A new layout manager and adapter on every bind mean a recycled row never keeps the
            // previous category's nested list.
            row.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            row.recyclerView.setAdapter(new LiveThemeAdapter(activity, context, category.items, 1));
            row.card.setOnClickListener(new ThemeClickListener(this, position, 8));
            return;
        }
        ThemeViewHolder item = (ThemeViewHolder) holder;
        ThemeInfo theme = (ThemeInfo) themes.get(position);
        item.frame.setOnClickListener(new ThemeClickListener(this, position, 9));
        // The contact arrays are indexed by raw position. The five-row cap keeps position at 0 to
        // 4, so each array needs at least five entries.
        item.nameText.setText(ThemeInfo.names[position]);
        item.telText.setText(ThemeInfo.numbers[position]);
        Glide.with(context).load(ThemeInfo.portraits[position]).into(item.portrait);
        Glide.with(item.thumb.getContext()).load(theme.thumbUrl).listener(new DrawableLoadListener(item, 7)).into(item.thumb);
        // The stored answer side swaps the two icons, as on the other theme lists.
        boolean right = activity.themePrefs.getString("AnsPos", "right").equals("right");
        item.micAccept.setImageResource(right ? R.drawable.accept1 : R.drawable.decline1);
        item.micDecline.setImageResource(right ? R.drawable.decline1 : R.drawable.accept1);
        // Visibility is set in both outcomes, which clears a mark left on a recycled holder.
        item.selectedMark.setVisibility(activity.themePrefs.getString("themeName", "").equals(theme.name) ? View.VISIBLE : View.GONE);
    }
}
