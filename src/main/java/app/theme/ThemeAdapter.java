/*
 * Binds up to five ThemeInfo entries as home-screen cards of one kind, fixed at construction: diy,
 * live, plain theme or wallpaper. onCreateViewHolder picks the holder class and layout from kind.
 * onBindViewHolder casts the holder back to that class, fills name, number and portrait from
 * ThemeInfo's static arrays, and loads the thumbnail URL with Glide. Each card reads the
 * activity's theme preferences to order the answer and decline icons and to mark the stored theme
 * as current. Clicks go to ThemeClickListener with the adapter, the position and a code per kind.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.HomeActivity;

import app.zalratro.DiyItemClickListener;
import model.ThemeInfo;

import java.util.ArrayList;
import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter {
    /**
     * Drives both holder creation and binding: 0 is diy, 1 is live, 2 is plain theme, and any
     * other value is wallpaper. It must stay the same for the adapter's whole life, or the casts
     * in onBindViewHolder fail.
     */
    public final int kind;
    public final HomeActivity activity;
    public final Context context;
    /**
     * Raw list whose items are cast to ThemeInfo when bound. It is kept by reference, so later
     * changes show up only after the list is refreshed.
     */
    public final List themes;

    /**
     * With eight themes the count is 5, with three it is 3, and with an empty list no card is
     * built.
     */
    @Override
    public final int getItemCount() {
        // Every row shows at most five themes.
        return this.themes.size() <= 5 ? this.themes.size() : 5;
    }


    /**
     * The position indexes both themes and the static portraits, numbers and names arrays. Each of
     * those needs an entry for every shown position: kinds 1 and 2 throw on a short array, while
     * kinds 0 and others catch the error.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final int[] portraits = ThemeInfo.portraits;
        final String[] telNumbers = ThemeInfo.numbers;
        final String[] names = ThemeInfo.names;

        switch (kind) {
            case 0:
                HomeDiyThemeViewHolder diyHolder = (HomeDiyThemeViewHolder) holder;
                View view = diyHolder.cardLayout;
                View frameLayout = diyHolder.frame;

                try {
                    if (position == 0) {
                        // The first item is the "do it yourself" entry instead of a theme.
                        view.setVisibility(View.VISIBLE);
                        view.setOnClickListener(new DiyItemClickListener(5, this));
                        // The placeholder and the theme frame share one holder, so every bind sets
                        // both visibilities. Otherwise a recycled holder would keep whichever view
                        // it showed before.
                        frameLayout.setVisibility(View.GONE);
                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);

                        // The codes differ per kind: 4 here, 5 for live, 6 for plain and 7 for
                        // wallpaper. DrawableLoadListener likewise gets 3, 4, 5 and 6.
                        frameLayout.setOnClickListener(new ThemeClickListener(this, position, 4));
                        diyHolder.nameText.setText(names[position]);
                        diyHolder.telText.setText(telNumbers[position]);
                        Glide.with(context).load(portraits[position]).into(diyHolder.portrait);
                        String path = ((ThemeInfo) themes.get(position)).thumbUrl;
                        Glide.with(diyHolder.thumb.getContext()).load(path).listener(new DrawableLoadListener(diyHolder, 3)).into(diyHolder.thumb);

                        // A missing AnsPos counts as "right". Any other stored value swaps the
                        // drawables, so "left" puts decline1 into acceptIcon and accept1 into
                        // declineIcon.
                        boolean ansPos = activity.themePrefs.getString("AnsPos", "right").equals("right");
                        ImageView acceptImage = diyHolder.acceptIcon;
                        ImageView declineImage = diyHolder.declineIcon;
                        Resources resources = activity.getResources();

                        if (ansPos) {
                            acceptImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                            declineImage.setImageDrawable(resources.getDrawable(R.drawable.decline1));
                        } else {
                            acceptImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                            declineImage.setImageDrawable(resources.getDrawable(R.drawable.accept1));
                        }

                        // The check mark shows only when the stored themeName equals this entry's
                        // name exactly, so at most the entries sharing that name are marked.
                        boolean isCurrent = activity.themePrefs.getString("themeName", "").equals(((ThemeInfo) themes.get(position)).name);
                        view = diyHolder.checkMark;
                        view.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            // Unlike the diy and wallpaper branches, this one has no try block, so any exception
            // reaches RecyclerView.
            case 1:
                HomeLiveThemeViewHolder liveHolder = (HomeLiveThemeViewHolder) holder;
                frameLayout = liveHolder.container;

                frameLayout.setOnClickListener(new ThemeClickListener(this, position, 5));
                liveHolder.nameText.setText(names[position]);
                liveHolder.telText.setText(telNumbers[position]);

                Glide.with(context).load(portraits[position]).into(liveHolder.portrait);
                String path = ((ThemeInfo) themes.get(position)).thumbUrl;
                // Logs each thumbnail URL at warning level on every bind.
                Log.w("path: ", path);

                Glide.with(liveHolder.thumb.getContext()).load(path).listener(new DrawableLoadListener(liveHolder, 4)).into(liveHolder.thumb);
                boolean ansPos = activity.themePrefs.getString("AnsPos", "right").equals("right");
                ImageView liveAccept = liveHolder.acceptIcon;
                ImageView liveDecline = liveHolder.declineIcon;
                Drawable drawable;

                if (ansPos) {
                    liveAccept.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                    drawable = activity.getResources().getDrawable(R.drawable.decline1);
                } else {
                    liveAccept.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                    drawable = activity.getResources().getDrawable(R.drawable.accept1);
                }

                liveDecline.setImageDrawable(drawable);

                boolean isCurrentLive = activity.themePrefs.getString("themeName", "").equals(((ThemeInfo) themes.get(position)).name);
                view = liveHolder.checkMark;
                view.setVisibility(isCurrentLive ? View.VISIBLE : View.GONE);
                return;

            case 2:
                HomeThemeViewHolder themeHolder = (HomeThemeViewHolder) holder;
                frameLayout = themeHolder.container;

                frameLayout.setOnClickListener(new ThemeClickListener(this, position, 6));
                themeHolder.nameText.setText(names[position]);
                themeHolder.telText.setText(telNumbers[position]);

                Glide.with(context).load(portraits[position]).into(themeHolder.portrait);
                // Reuses the path variable declared under case 1, since all switch cases share one
                // scope. Moving or renaming that declaration breaks this line.
                path = ((ThemeInfo) themes.get(position)).thumbUrl;

                Glide.with(themeHolder.thumb.getContext()).load(path).listener(new DrawableLoadListener(themeHolder, 5)).into(themeHolder.thumb);
                boolean ansPos1 = activity.themePrefs.getString("AnsPos", "right").equals("right");
                ImageView themeAccept = themeHolder.acceptIcon;
                ImageView themeDecline = themeHolder.declineIcon;
                Drawable drawable1;

                if (ansPos1) {
                    themeAccept.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                    drawable1 = activity.getResources().getDrawable(R.drawable.decline1);
                } else {
                    themeAccept.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                    drawable1 = activity.getResources().getDrawable(R.drawable.accept1);
                }

                themeDecline.setImageDrawable(drawable1);

                boolean isCurrentTheme = activity.themePrefs.getString("themeName", "").equals(((ThemeInfo) themes.get(position)).name);
                view = themeHolder.checkMark;
                view.setVisibility(isCurrentTheme ? View.VISIBLE : View.GONE);
                return;

            // Covers every kind other than 0, 1 and 2, and marks the current theme with
            // selectedMark rather than checkMark.
            default:
                HomeWallpaperViewHolder wallpaperHolder = (HomeWallpaperViewHolder) holder;

                try {
                    View frame = wallpaperHolder.frame;
                    ImageView thumbView = wallpaperHolder.thumb;

                    frame.setOnClickListener(new ThemeClickListener(this, position, 7));
                    wallpaperHolder.nameText.setText(names[position]);
                    wallpaperHolder.telText.setText(telNumbers[position]);

                    Glide.with(context).load(portraits[position]).into(wallpaperHolder.portrait);
                    String path3 = ((ThemeInfo) themes.get(position)).thumbUrl;

                    Glide.with(thumbView.getContext()).load(path3).listener(new DrawableLoadListener(wallpaperHolder, 6)).into(thumbView);
                    boolean ansPos3 = activity.themePrefs.getString("AnsPos", "right").equals("right");
                    ImageView wallpaperAccept = wallpaperHolder.acceptIcon;
                    ImageView wallpaperDecline = wallpaperHolder.declineIcon;
                    Drawable drawable3;

                    if (ansPos3) {
                        wallpaperAccept.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                        drawable3 = activity.getResources().getDrawable(R.drawable.decline1);
                    } else {
                        wallpaperAccept.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                        drawable3 = activity.getResources().getDrawable(R.drawable.accept1);
                    }

                    wallpaperDecline.setImageDrawable(drawable3);

                    boolean isCurrentWallpaper = activity.themePrefs.getString("themeName", "").equals(((ThemeInfo) themes.get(position)).name);
                    View selectedMark = wallpaperHolder.selectedMark;

                    if (isCurrentWallpaper) {
                        selectedMark.setVisibility(View.VISIBLE);
                    } else {
                        selectedMark.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * viewType is ignored because one adapter holds a single kind. Kind 0 inflates
     * layout_diy_theme and the rest inflate layout_theme. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:
                return new HomeDiyThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_diy_theme, parent, false));
            case 1:
                return new HomeLiveThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_theme, parent, false));
            case 2:
                return new HomeThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_theme, parent, false));
            default:
                return new HomeWallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_theme, parent, false));
        }
    }

    public ThemeAdapter(HomeActivity activity, Context context, ArrayList themes, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.context = context;
        this.themes = themes;
    }
}
