/*
 * Feeds a RecyclerView of call themes, with mode choosing the kind of row: mode 0 inflates DIY
 * rows held by DiyThemeViewHolder, and any other mode inflates theme rows held by
 * AllThemesViewHolder. Binding fills each row with a sample caller name, number and portrait from
 * ThemeInfo's static arrays and loads the theme's thumbnail URL through Glide. It also orders the
 * accept and decline icons from the activity's "AnsPos" preference and marks the row whose name
 * equals the saved "themeName". The creation and binding switches must agree on mode, because
 * binding casts the holder to the type creation chose.
 */
package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalratro.DiyItemClickListener;
import model.ThemeInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.AllThemesActivity;

import java.util.ArrayList;
import java.util.List;

public final class ThemeListAdapter extends RecyclerView.Adapter {

    /**
     * Fixed for the adapter's lifetime. It decides the layout, the holder class and the listener
     * variants.
     */
    public final int mode;
    public final AllThemesActivity activity;
    public final Context context;
    /**
     * The list passed in is stored directly, not copied, so later changes to it by the caller are
     * what this adapter reads.
     */
    public final List themes;

    public ThemeListAdapter(AllThemesActivity activity, Context context, ArrayList themes, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.context = context;
        this.themes = themes;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the whole list. In mode 0, the item at index 0 still counts but is
        // drawn as the custom card.
        switch (mode) {
            case 0: {
                return themes.size();
            }
            default: {
                return themes.size();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
                // Inflated with attachToRoot false, because RecyclerView attaches item views
                // itself.
                View view = inflater.inflate(R.layout.layout_diy_theme_new, recyclerView, false);
                return new DiyThemeViewHolder(view);
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
                View view = inflater.inflate(R.layout.layout_theme_new, recyclerView, false);
                return new AllThemesViewHolder(view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Sample caller data shared by every row; only the thumbnail and name come from the theme
        // itself.
        String[] sampleNames = ThemeInfo.names;
        String[] sampleNumbers = ThemeInfo.numbers;
        int[] portraitResIds = ThemeInfo.portraits;
        // Mode 0 expects a DiyThemeViewHolder and any other mode an AllThemesViewHolder, matching what
        // holder creation returns.
        switch (mode) {
            case 0: {
                DiyThemeViewHolder diyHolder = (DiyThemeViewHolder) holder;
                View card = diyHolder.card;
                View frame = diyHolder.clickArea;
                try {
                    // The first DIY item shows the custom card instead of a theme
                    if (position == 0) {
                        try {
                            // Returns before any theme data is read, so in mode 0 the item at
                            // index 0 is never displayed. The frame is hidden so a recycled theme
                            // row does not show through.
                            card.setVisibility(android.view.View.VISIBLE);
                            card.setOnClickListener(new DiyItemClickListener(2, this));
                            frame.setVisibility(android.view.View.GONE);
                            return;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    }
                    ImageView thumbView = diyHolder.thumb;
                    // Visibility is set both ways because a recycled holder may last have shown
                    // the card.
                    frame.setVisibility(android.view.View.VISIBLE);
                    card.setVisibility(android.view.View.GONE);
                    // ThemeClickListener gets this row's position and variant 0 for DIY rows. The
                    // other branch passes variant 1.
                    frame.setOnClickListener(new ThemeClickListener(this, position, 0));
                    ImageView portraitView = diyHolder.portrait;
                    TextView telView = diyHolder.telText;
                    TextView nameView = diyHolder.nameText;
                    boolean acceptOnRight;
                    try {
                        // Positions 0 to 6 index the sample arrays directly, which assumes they
                        // have at least seven entries. From position 7 on, the index wraps as
                        // position % 6: for example, 7 gives 1 and 12 gives 0, so entry 6 is used
                        // only at position 6.
                        if (position > 6) {
                            nameView.setText(sampleNames[position % 6]);
                            telView.setText(sampleNumbers[position % 6]);
                            RequestManager portraitReq = Glide.with(context);
                            portraitReq.load(portraitResIds[position % 6]).into(portraitView);
                        } else {
                            nameView.setText(sampleNames[position]);
                            telView.setText(sampleNumbers[position]);
                            RequestManager portraitReq = Glide.with(context);
                            portraitReq.load(portraitResIds[position]).into(portraitView);
                        }
                        // DrawableLoadListener is given this holder and variant 0 and receives the
                        // outcome of the thumbnail load.
                        String thumbUrl = ((ThemeInfo) themes.get(position)).thumbUrl;
                        Glide.with(thumbView.getContext()).load(thumbUrl)
                                .listener(new DrawableLoadListener(diyHolder, 0))
                                .into(thumbView);
                        // Falls back to "right" when the preference is missing, so the icons keep
                        // their normal slots unless "AnsPos" holds another value.
                        String answerPos = activity.pref.getString("AnsPos", "right");
                        acceptOnRight = answerPos.equals("right");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    ImageView declineView = diyHolder.declineButton;
                    ImageView acceptView = diyHolder.acceptButton;
                    boolean isCurrent;
                    try {
                        // When the answer side is not "right", the two images swap views:
                        // acceptButton shows the decline icon and declineButton shows the accept
                        // icon.
                        if (acceptOnRight) {
                            acceptView.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                            declineView.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                        } else {
                            acceptView.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                            declineView.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                        }
                        String currentTheme = activity.pref.getString("themeName", "");
                        String themeName = ((ThemeInfo) themes.get(position)).name;
                        // Matching is by name, so every row sharing the saved theme's name gets
                        // the mark.
                        isCurrent = currentTheme.equals(themeName);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    View selectedMarkView = diyHolder.selectedMark;
                    try {
                        // Both visibilities are set explicitly because a recycled holder keeps the
                        // mark from its earlier bind.
                        if (isCurrent) {
                            selectedMarkView.setVisibility(android.view.View.VISIBLE);
                            return;
                        }
                        selectedMarkView.setVisibility(android.view.View.GONE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                } catch (Exception ex) {
                    // Only logs the error, so a failed bind leaves the row partly filled rather
                    // than crashing the list.
                    ex.printStackTrace();
                    return;
                }
            }
            // Same binding as the DIY branch minus the custom card, with variant 1 for the click
            // and load listeners.
            default: {
                AllThemesViewHolder themeHolder = (AllThemesViewHolder) holder;
                try {
                    View frame = themeHolder.clickArea;
                    ImageView thumbView = themeHolder.thumb;
                    try {
                        frame.setOnClickListener(new ThemeClickListener(this, position, 1));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    ImageView portraitView = themeHolder.portrait;
                    TextView telView = themeHolder.telText;
                    TextView nameView = themeHolder.nameText;
                    boolean acceptOnRight;
                    try {
                        // Same wrapping as the DIY branch: positions above 6 read entry position %
                        // 6.
                        if (position > 6) {
                            nameView.setText(sampleNames[position % 6]);
                            telView.setText(sampleNumbers[position % 6]);
                            RequestManager portraitReq = Glide.with(context);
                            portraitReq.load(portraitResIds[position % 6]).into(portraitView);
                        } else {
                            nameView.setText(sampleNames[position]);
                            telView.setText(sampleNumbers[position]);
                            RequestManager portraitReq = Glide.with(context);
                            portraitReq.load(portraitResIds[position]).into(portraitView);
                        }
                        String thumbUrl = ((ThemeInfo) themes.get(position)).thumbUrl;
                        Glide.with(thumbView.getContext()).load(thumbUrl)
                                .listener(new DrawableLoadListener(themeHolder, 1))
                                .into(thumbView);
                        String answerPos = activity.pref.getString("AnsPos", "right");
                        acceptOnRight = answerPos.equals("right");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    ImageView declineView = themeHolder.declineButton;
                    ImageView acceptView = themeHolder.acceptButton;
                    boolean isCurrent;
                    try {
                        if (acceptOnRight) {
                            acceptView.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                            declineView.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                        } else {
                            acceptView.setImageDrawable(activity.getResources().getDrawable(R.drawable.decline1));
                            declineView.setImageDrawable(activity.getResources().getDrawable(R.drawable.accept1));
                        }
                        String currentTheme = activity.pref.getString("themeName", "");
                        String themeName = ((ThemeInfo) themes.get(position)).name;
                        isCurrent = currentTheme.equals(themeName);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    View selectedMarkView = themeHolder.selectedMark;
                    try {
                        if (isCurrent) {
                            selectedMarkView.setVisibility(android.view.View.VISIBLE);
                            return;
                        }
                        selectedMarkView.setVisibility(android.view.View.GONE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
        }
    }
}
