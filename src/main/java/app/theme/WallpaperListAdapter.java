/*
 * Serves the wallpaper screen as a two-level list built from one adapter class. Kind 0 binds
 * category rows and gives each a fresh horizontal LinearLayoutManager plus a kind 1 adapter over
 * that CategoryItem's items, built with the application context. Other kinds bind preview cards:
 * sample contact details come from ThemeInfo's static arrays, the thumbnail loads through Glide
 * with a DrawableLoadListener, and activity.prefs sets the button order and the selected mark.
 * onCreateViewHolder and onBindViewHolder must agree on the holder class for each kind, since
 * binding casts without checking.
 */
package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.WallpapersActivity;

import model.CategoryItem;
import model.ThemeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 lists categories. Each category gets a nested horizontal adapter of kind 1 over that
 * category's themes.
 */
public final class WallpaperListAdapter extends RecyclerView.Adapter {
    // 0: category rows, otherwise theme previews
    public final int kind;
    public final WallpapersActivity activity;
    public final Context context;
    /**
     * Holds CategoryItem elements for kind 0 and ThemeInfo elements otherwise. The raw List is
     * cast at each use, so a mismatch appears as a ClassCastException that the bind catches.
     */
    public final List items;

    public WallpaperListAdapter(WallpapersActivity activity, Context context, ArrayList items, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Every kind other than 0 counts as theme previews, not only kind 1.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                // A category row previews at most five of its themes.
                return this.items.size() <= 5 ? this.items.size() : 5;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int kind = this.kind;
        final WallpapersActivity activity = this.activity;
        final List items = this.items;
        switch (kind) {
            case 0:
                // The holder cast is outside the try, so a holder of the wrong class throws out of
                // the bind instead of being printed.
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                // Any exception while binding is printed and the row is left partly bound, so the
                // list does not crash.
                try {
                    categoryHolder.categoryName.setText(((CategoryItem) items.get(position)).name.toUpperCase());
                    activity.getApplicationContext();
                    categoryHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    // A new inner adapter on each bind makes a recycled category row show the new
                    // category's themes. Passing the application context means the inner rows load
                    // their portraits through Glide.with on that context.
                    categoryHolder.recyclerView.setAdapter(new WallpaperListAdapter(activity, activity.getApplicationContext(), ((CategoryItem) items.get(position)).items, 1));
                    categoryHolder.card.setOnClickListener(new ThemeClickListener(this, position, 13));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) holder;
                try {
                    // The listener is attached first, so the card stays clickable even when a
                    // later step throws into the catch.
                    wallpaperHolder.frame.setOnClickListener(new ThemeClickListener(this, position, 14));
                    int[] portraits = ThemeInfo.portraits;
                    String[] numbers = ThemeInfo.numbers;
                    String[] names = ThemeInfo.names;
                    // Sample name, number and portrait come from the fixed ThemeInfo arrays.
                    // Positions above 6 wrap by modulo 6, so position 8 uses entry 2.
                    if (position > 6) {
                        wallpaperHolder.nameText.setText(names[position % 6]);
                        wallpaperHolder.telText.setText(numbers[position % 6]);
                        Glide.with(this.context).load(portraits[position % 6]).into(wallpaperHolder.portrait);
                    } else {
                        wallpaperHolder.nameText.setText(names[position]);
                        wallpaperHolder.telText.setText(numbers[position]);
                        Glide.with(this.context).load(portraits[position]).into(wallpaperHolder.portrait);
                    }
                    // The thumbnail indexes items by the unwrapped position, and the load is
                    // reported to a DrawableLoadListener built with code 10.
                    Glide.with(wallpaperHolder.thumb.getContext()).load(((ThemeInfo) items.get(position)).thumbUrl).listener(new DrawableLoadListener(wallpaperHolder, 10)).into(wallpaperHolder.thumb);
                    // A missing "AnsPos" counts as "right", which puts accept1 on acceptIcon. Any
                    // other value swaps the two drawables.
                    boolean acceptOnRight = activity.prefs.getString("AnsPos", "right").equals("right");
                    ImageView declineIcon = wallpaperHolder.declineIcon;
                    ImageView acceptIcon = wallpaperHolder.acceptIcon;
                    if (acceptOnRight) {
                        acceptIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                        declineIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                    } else {
                        acceptIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                        declineIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                    }
                    // Visibility is set in both branches because recycled holders may still show
                    // the mark from an earlier row.
                    if (activity.prefs.getString("themeName", "").equals(((ThemeInfo) items.get(position)).name)) {
                        wallpaperHolder.selectedMark.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        wallpaperHolder.selectedMark.setVisibility(View.GONE);
                        return;
                    }
                } catch (Exception e2) {
                    // A short contact array or an items entry of the wrong class ends up here, and
                    // the row keeps whatever was set before the throw.
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                // Category rows inflate layout_live_theme, the same layout LiveThemeAdapter uses
                // for its categories. Preview cards use layout_theme.
                return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_theme, parent, false));
            default:
                return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_theme, parent, false));
        }
    }
}
