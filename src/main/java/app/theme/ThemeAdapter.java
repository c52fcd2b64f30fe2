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
    public final int viewType;
    public final HomeActivity activity;
    public final Context context;
    public final List themes;

    @Override
    public final int getItemCount() {
        // Every row shows at most five themes.
        return this.themes.size() <= 5 ? this.themes.size() : 5;
    }


    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final int[] portraits = ThemeInfo.portraits;
        final String[] telNumbers = ThemeInfo.numbers;
        final String[] names = ThemeInfo.names;

        switch (viewType) {
            case 0:
                HomeDiyThemeViewHolder HomeDiyThemeViewHolder = (HomeDiyThemeViewHolder) holder;
                View view = HomeDiyThemeViewHolder.cardLayout;
                View frameLayout = HomeDiyThemeViewHolder.frame;

                try {
                    if (position == 0) {
                        // The first item is the "do it yourself" entry instead of a theme.
                        view.setVisibility(View.VISIBLE);
                        view.setOnClickListener(new DiyItemClickListener(5, this));
                        frameLayout.setVisibility(View.GONE);
                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);

                        frameLayout.setOnClickListener(new ThemeClickListener(this, position, 4));
                        HomeDiyThemeViewHolder.nameText.setText(names[position]);
                        HomeDiyThemeViewHolder.telText.setText(telNumbers[position]);
                        Glide.with(context).load(portraits[position]).into(HomeDiyThemeViewHolder.portrait);
                        String path = ((ThemeInfo) themes.get(position)).thumbUrl;
                        Glide.with(HomeDiyThemeViewHolder.thumb.getContext()).load(path).listener(new DrawableLoadListener(HomeDiyThemeViewHolder, 3)).into(HomeDiyThemeViewHolder.thumb);

                        boolean ansPos = activity.themePrefs.getString("AnsPos", "right").equals("right");
                        ImageView acceptImage = HomeDiyThemeViewHolder.acceptIcon;
                        ImageView declineImage = HomeDiyThemeViewHolder.declineIcon;
                        Resources resources = activity.getResources();

                        if (ansPos) {
                            acceptImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                            declineImage.setImageDrawable(resources.getDrawable(R.drawable.decline1));
                        } else {
                            acceptImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                            declineImage.setImageDrawable(resources.getDrawable(R.drawable.accept1));
                        }

                        boolean imgView = activity.themePrefs.getString("themeName", "").equals(((ThemeInfo) themes.get(position)).name);
                        view = HomeDiyThemeViewHolder.checkMark;
                        view.setVisibility(imgView ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 1:
                HomeLiveThemeViewHolder HomeLiveThemeViewHolder = (HomeLiveThemeViewHolder) holder;
                frameLayout = HomeLiveThemeViewHolder.container;

                frameLayout.setOnClickListener(new ThemeClickListener(this, position, 5));
                HomeLiveThemeViewHolder.nameText.setText(names[position]);
                HomeLiveThemeViewHolder.telText.setText(telNumbers[position]);

                Glide.with(context).load(portraits[position]).into(HomeLiveThemeViewHolder.portrait);
                String path = ((ThemeInfo) themes.get(position)).thumbUrl;
                Log.w("path: ", path);

                Glide.with(HomeLiveThemeViewHolder.thumb.getContext()).load(path).listener(new DrawableLoadListener(HomeLiveThemeViewHolder, 4)).into(HomeLiveThemeViewHolder.thumb);
                boolean ansPos = activity.themePrefs.getString("AnsPos", "right").equals("right");
                ImageView imageView = HomeLiveThemeViewHolder.acceptIcon;
                ImageView imageView2 = HomeLiveThemeViewHolder.declineIcon;
                Drawable drawable;

                if (ansPos) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                    drawable = activity.getResources().getDrawable(R.drawable.decline1);
                } else {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                    drawable = activity.getResources().getDrawable(R.drawable.accept1);
                }

                imageView2.setImageDrawable(drawable);

                boolean equals = activity.themePrefs.getString("themeName", "").equals(((ThemeInfo) themes.get(position)).name);
                view = HomeLiveThemeViewHolder.checkMark;
                view.setVisibility(equals ? View.VISIBLE : View.GONE);
                return;

            case 2:
                HomeThemeViewHolder HomeThemeViewHolder = (HomeThemeViewHolder) holder;
                frameLayout = HomeThemeViewHolder.container;

                frameLayout.setOnClickListener(new ThemeClickListener(this, position, 6));
                HomeThemeViewHolder.nameText.setText(names[position]);
                HomeThemeViewHolder.telText.setText(telNumbers[position]);

                Glide.with(context).load(portraits[position]).into(HomeThemeViewHolder.portrait);
                path = ((ThemeInfo) themes.get(position)).thumbUrl;

                Glide.with(HomeThemeViewHolder.thumb.getContext()).load(path).listener(new DrawableLoadListener(HomeThemeViewHolder, 5)).into(HomeThemeViewHolder.thumb);
                boolean ansPos1 = activity.themePrefs.getString("AnsPos", "right").equals("right");
                ImageView imageView3 = HomeThemeViewHolder.acceptIcon;
                ImageView imageView4 = HomeThemeViewHolder.declineIcon;
                Drawable drawable1;

                if (ansPos1) {
                    imageView3.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                    drawable1 = activity.getResources().getDrawable(R.drawable.decline1);
                } else {
                    imageView3.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                    drawable1 = activity.getResources().getDrawable(R.drawable.accept1);
                }

                imageView4.setImageDrawable(drawable1);

                boolean equals1 = activity.themePrefs.getString("themeName", "").equals(((ThemeInfo) themes.get(position)).name);
                view = HomeThemeViewHolder.checkMark;
                view.setVisibility(equals1 ? View.VISIBLE : View.GONE);
                return;

            default:
                HomeWallpaperViewHolder frameLayout2 = (HomeWallpaperViewHolder) holder;

                try {
                    View frameLayout3 = frameLayout2.frameLayout;
                    ImageView imageView5 = frameLayout2.thumbView;

                    frameLayout3.setOnClickListener(new ThemeClickListener(this, position, 7));
                    frameLayout2.nameText.setText(names[position]);
                    frameLayout2.telText.setText(telNumbers[position]);

                    Glide.with(context).load(portraits[position]).into(frameLayout2.portraitView);
                    String path3 = ((ThemeInfo) themes.get(position)).thumbUrl;

                    Glide.with(imageView5.getContext()).load(path3).listener(new DrawableLoadListener(frameLayout2, 6)).into(imageView5);
                    boolean ansPos3 = activity.themePrefs.getString("AnsPos", "right").equals("right");
                    ImageView imageView7 = frameLayout2.acceptView;
                    ImageView imageView8 = frameLayout2.declineView;
                    Drawable drawable3;

                    if (ansPos3) {
                        imageView7.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                        drawable3 = activity.getResources().getDrawable(R.drawable.decline1);
                    } else {
                        imageView7.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                        drawable3 = activity.getResources().getDrawable(R.drawable.accept1);
                    }

                    imageView8.setImageDrawable(drawable3);

                    boolean equals3 = activity.themePrefs.getString("themeName", "").equals(((ThemeInfo) themes.get(position)).name);
                    View firstView = frameLayout2.imageView;

                    if (equals3) {
                        firstView.setVisibility(View.VISIBLE);
                    } else {
                        firstView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (viewType) {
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

    public ThemeAdapter(HomeActivity activity, Context context, ArrayList themes, int i) {
        super();
        this.viewType = i;
        this.activity = activity;
        this.context = context;
        this.themes = themes;
    }
}
