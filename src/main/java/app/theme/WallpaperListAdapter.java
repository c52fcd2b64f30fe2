package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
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
public final class  WallpaperListAdapter extends RecyclerView.Adapter {
    // 0: category rows, otherwise theme previews
    public final int kind;
    public final WallpapersActivity activity;
    public final Context context;
    public final List items;

    public WallpaperListAdapter(WallpapersActivity wallpapersActivity, Context context, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = wallpapersActivity;
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                // A category row previews at most five of its themes.
                return this.items.size() <= 5 ? this.items.size() : 5;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int i) {
        final int i2 = this.kind;
        final WallpapersActivity activity = this.activity;
        final List list = this.items;
        switch (i2) {
            case 0:
                CategoryViewHolder categoryviewholder = (CategoryViewHolder) viewholder;
                // Any exception while binding is printed and the row is left partly bound, so the
                // list does not crash.
                try {
                    categoryviewholder.categoryName.setText(((CategoryItem) list.get(i)).name.toUpperCase());
                    activity.getApplicationContext();
                    // Orientation 0 makes the nested list horizontal.
                    categoryviewholder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    categoryviewholder.recyclerView.setAdapter(new WallpaperListAdapter(activity, activity.getApplicationContext(), ((CategoryItem) list.get(i)).items, 1));
                    categoryviewholder.card.setOnClickListener(new ThemeClickListener(this, i, 13));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                WallpaperViewHolder themeviewholder = (WallpaperViewHolder) viewholder;
                try {
                    themeviewholder.frame.setOnClickListener(new ThemeClickListener(this, i, 14));
                    int[] iArr = ThemeInfo.portraits;
                    String[] strArr = ThemeInfo.numbers;
                    String[] strArr2 = ThemeInfo.names;
                    // Sample name, number and portrait come from the fixed ThemeInfo arrays.
                    // Positions above 6 wrap by modulo 6, so position 8 uses entry 2.
                    if (i > 6) {
                        themeviewholder.nameText.setText(strArr2[i % 6]);
                        themeviewholder.telText.setText(strArr[i % 6]);
                        Glide.with(this.context).load(iArr[i % 6]).into(themeviewholder.portrait);
                    } else {
                        themeviewholder.nameText.setText(strArr2[i]);
                        themeviewholder.telText.setText(strArr[i]);
                        Glide.with(this.context).load(iArr[i]).into(themeviewholder.portrait);
                    }
                    Glide.with(themeviewholder.thumb.getContext()).load(((ThemeInfo) list.get(i)).thumbUrl).listener(new DrawableLoadListener(themeviewholder, 10)).into(themeviewholder.thumb);
                    // A missing "AnsPos" counts as "right", which puts accept1 on acceptIcon. Any
                    // other value swaps the two drawables.
                    boolean equals = activity.prefs.getString("AnsPos", "right").equals("right");
                    ImageView imageView = themeviewholder.declineIcon;
                    ImageView imageView2 = themeviewholder.acceptIcon;
                    if (equals) {
                        imageView2.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                        imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                    } else {
                        imageView2.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                        imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                    }
                    // Visibility is set in both branches because recycled holders may still show
                    // the mark from an earlier row.
                    if (activity.prefs.getString("themeName", "").equals(((ThemeInfo) list.get(i)).name)) {
                        themeviewholder.selectedMark.setVisibility(0);
                        return;
                    } else {
                        themeviewholder.selectedMark.setVisibility(8);
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerview, int viewType) {
        switch (this.kind) {
            case 0:
                return new CategoryViewHolder(LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.layout_live_theme, recyclerview, false));
            default:
                return new WallpaperViewHolder(LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.layout_theme, recyclerview, false));
        }
    }
}
