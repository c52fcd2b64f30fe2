/*
 * Binds RecyclerView rows in one of five styles chosen by kind. Kinds 0, 2 and the default show a
 * theme preview with a sample caller, and kinds 1 and 3 show an image tile with a selection mark.
 * onCreateViewHolder and onBindViewHolder switch on the same kind, so the holder built is the one
 * cast during binding, and getItemCount reads the matching data shape. Binding takes sample
 * contacts from ThemeInfo's static arrays, loads images with Glide and reads the owning activity's
 * themePrefs to mark the saved choice. It also attaches a ThemeClickListener carrying this
 * adapter, the position and a per-kind code.
 */
package app.theme;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.CategoryThemeActivity;
import com.galdalia.colorcallershow.caller.DefaultBgActivity;
import com.galdalia.colorcallershow.caller.MyHomeActivity;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerBtnActivity;
import com.galdalia.colorcallershow.caller.WallpaperCategoryActivity;

import model.ThemeInfo;

import java.util.List;

/**
 * Row layout, data shape and owning activity all follow kind. Kind 0 and any value outside 1 to 3
 * expect a List of ThemeInfo. Kinds 1 and 3 expect an Integer[]. Kind 2 expects a List. The
 * activity must be the exact class that onBindViewHolder casts to for that kind.
 */
public final class ThemeAndStyleAdapter extends RecyclerView.Adapter {
    public final int kind;
    /**
     * Cast per kind to a concrete activity to reach its themePrefs and resources; a different
     * class makes the cast throw, which the bind try blocks catch.
     */
    public final BaseActivity activity;
    /**
     * Used as the Glide context for portraits and tile images; the thumbnails use their own view's
     * context instead.
     */
    public final Context context;
    /**
     * Held as Object so one field serves both shapes; each method casts it by kind, and null or
     * the wrong shape throws, uncaught in getItemCount.
     */
    public final Object data;

    /**
     * Stores kind once. It is final, so one adapter never changes layout or data shape.
     */
    public ThemeAndStyleAdapter(BaseActivity activity, Context context, Object data, int kind) {
        this.kind = kind;

        this.activity = activity;
        this.context = context;
        this.data = data;
    }

    @Override
    public final int getItemCount() {
        int kind = this.kind;
        Object items = this.data;
        // No try here, so a data shape that does not match kind fails at the first layout pass
        // rather than per row.
        switch (kind) {
            default: {
                return ((List)items).size();
            }
            case 3: {

                return ((Integer[]) items).length;
            }
            case 2: {
                // Kind 2 shows 4 rows whatever the list holds; binding reads the list and the
                // contact arrays at positions 0 to 3 directly, so each needs at least four
                // entries.
                return 4;
            }
            case 1: {
                return ((Integer[])items).length;
            }
            // The empty case 0 leaves the switch and reaches the same list size as default.
            case 0:
        }
        return ((List)items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // ThemeInfo's static sample contacts, shared by every row; only the theme thumbnail and
        // name come from data.
        final int[] contactPhotos = ThemeInfo.portraits;
        final String[] contactNumbers = ThemeInfo.numbers;
        final String[] contactNames = ThemeInfo.names;
        final Context context = this.context;
        final BaseActivity baseActivity = this.activity;
        final Object items = this.data;
        // Every case casts holder before its try, so a wrong holder class propagates. Everything
        // after that, including the activity cast and the array reads, is caught and printed,
        // which leaves the row partly bound.
        switch (this.kind) {
            case 0: {
                CategoryThemeViewHolder categoryHolder = (CategoryThemeViewHolder) holder;
                try {
                    // The click listener goes on first, so the row stays tappable even if a later
                    // step throws.
                    categoryHolder.frame.setOnClickListener(new ThemeClickListener(this, position, 2));
                    // Sample contacts repeat for positions past 6
                    if (position > 6) {
                        // Position 7 maps to index 1 and position 12 to index 0, while positions 0
                        // to 6 index directly, so the contact arrays need at least seven entries.
                        categoryHolder.nameText.setText(contactNames[position % 6]);
                        categoryHolder.telText.setText(contactNumbers[position % 6]);
                        com.bumptech.glide.Glide.with(context).load(contactPhotos[position % 6]).into(categoryHolder.portrait);
                    } else {
                        categoryHolder.nameText.setText(contactNames[position]);
                        categoryHolder.telText.setText(contactNumbers[position]);
                        com.bumptech.glide.Glide.with(context).load(contactPhotos[position]).into(categoryHolder.portrait);
                    }
                    // The list entry must be a ThemeInfo; its thumbUrl goes to Glide, which loads
                    // asynchronously and notifies DrawableLoadListener of the outcome.
                    String thumbUrl = ((ThemeInfo)((List)items).get(position)).thumbUrl;
                    com.bumptech.glide.Glide.with(categoryHolder.thumb.getContext()).load(thumbUrl).listener(new DrawableLoadListener(categoryHolder, 2)).into(categoryHolder.thumb);
                    // A missing AnsPos counts as right; any other stored value swaps the two
                    // drawables, so accept1 appears in the decline slot.
                    boolean acceptOnRight = ((CategoryThemeActivity)baseActivity).themePrefs.getString("AnsPos", "right").equals("right");
                    if (acceptOnRight) {
                        categoryHolder.microAccept.setImageDrawable(((CategoryThemeActivity)baseActivity).getResources().getDrawable(R.drawable.accept1));
                        categoryHolder.microDecline.setImageDrawable(((CategoryThemeActivity)baseActivity).getResources().getDrawable(R.drawable.decline1));
                    } else {
                        categoryHolder.microAccept.setImageDrawable(((CategoryThemeActivity)baseActivity).getResources().getDrawable(R.drawable.decline1));
                        categoryHolder.microDecline.setImageDrawable(((CategoryThemeActivity)baseActivity).getResources().getDrawable(R.drawable.accept1));
                    }

                    String currentTheme = ((CategoryThemeActivity)baseActivity).themePrefs.getString("themeName", "");
                    // Both branches set the mark's visibility because RecyclerView reuses holders;
                    // without the GONE, a recycled row would keep the previous row's mark.
                    if (currentTheme.equals(((ThemeInfo)((List)items).get(position)).name)) {
                        categoryHolder.selectedMark.setVisibility(View.VISIBLE);
                        // The early return after VISIBLE leaves the GONE below for non-matching
                        // rows only.
                        return;
                    }

                    categoryHolder.selectedMark.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                BgStyleViewHolder bgStyleViewHolder = (BgStyleViewHolder) holder;
                try {
                    bgStyleViewHolder.itemView.setOnClickListener(new ThemeClickListener(this, position, 3));
                    // Glide treats the Integer as a drawable resource id; the Integer[] covers
                    // every position because getItemCount uses its length.
                    com.bumptech.glide.Glide.with(context).load(((Integer[]) items)[position]).into(bgStyleViewHolder.portrait);
                    int selectedBg = ((DefaultBgActivity) baseActivity).themePrefs.getInt("dialpadBg", 0);
                    // With DiyBg true, nothing here touches the mark. With it false, a dialpadBg
                    // of 2 marks row 2 and hides the mark on every other row as it binds, and an
                    // unsaved dialpadBg counts as 0.
                    boolean diyBg = ((DefaultBgActivity) baseActivity).themePrefs.getBoolean("DiyBg", false);
                    if (!diyBg) {
                        if (selectedBg == position) {
                            bgStyleViewHolder.checkMark.setVisibility(View.VISIBLE);
                            return;
                        }

                        bgStyleViewHolder.checkMark.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                VideoThemeViewHolder videoThemeViewHolder = (VideoThemeViewHolder) holder;
                try {
                    // Per-kind listener code 10 here, against 2, 3, 11 and 12 in the other kinds.
                    videoThemeViewHolder.clickArea.setOnClickListener(new ThemeClickListener(this, position, 10));
                    // No wrap here: positions stay within 0 to 3 because getItemCount returns 4.
                    videoThemeViewHolder.nameText.setText(contactNames[position]);
                    videoThemeViewHolder.telText.setText(contactNumbers[position]);
                    com.bumptech.glide.Glide.with(context).load(contactPhotos[position]).into(videoThemeViewHolder.portrait);
                    String thumbUrl = ((ThemeInfo)((List) items).get(position)).thumbUrl;
                    com.bumptech.glide.Glide.with(videoThemeViewHolder.thumb.getContext()).load(thumbUrl).listener(new DrawableLoadListener(videoThemeViewHolder, 8)).into(videoThemeViewHolder.thumb);
                    Context applicationContext = ((MyHomeActivity)baseActivity).getApplicationContext();
                    // A null active network means no connection and takes the offline branch;
                    // isConnectedOrConnecting also counts a connection still being set up as
                    // online.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager)applicationContext.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                        // Online rows let MyHomeActivity.prepareVideo work with the holder and the
                        // row's ThemeInfo.
                        MyHomeActivity.prepareVideo(videoThemeViewHolder, (ThemeInfo)((List) items).get(position));
                    } else {
                        // Offline rows hide the video view and show the thumbnail loaded above
                        // instead.
                        videoThemeViewHolder.videoView.setVisibility(View.GONE);
                        videoThemeViewHolder.thumb.setVisibility(View.VISIBLE);
                    }
                    // Same AnsPos rule as kind 0: default right, anything else swaps accept and
                    // decline.
                    boolean acceptOnRight = ((MyHomeActivity)baseActivity).themePrefs.getString("AnsPos", "right").equals("right");
                    if (acceptOnRight) {
                        videoThemeViewHolder.acceptButton.setImageDrawable(((MyHomeActivity)baseActivity).getResources().getDrawable(R.drawable.accept1));
                        videoThemeViewHolder.declineButton.setImageDrawable(((MyHomeActivity)baseActivity).getResources().getDrawable(R.drawable.decline1));
                    } else {
                        videoThemeViewHolder.acceptButton.setImageDrawable(((MyHomeActivity)baseActivity).getResources().getDrawable(R.drawable.decline1));
                        videoThemeViewHolder.declineButton.setImageDrawable(((MyHomeActivity)baseActivity).getResources().getDrawable(R.drawable.accept1));
                    }

                    String currentTheme = ((MyHomeActivity)baseActivity).themePrefs.getString("themeName", "");
                    // Matching themeName to the ThemeInfo name marks the current theme, and the
                    // GONE path resets recycled holders.
                    if (currentTheme.equals(((ThemeInfo)((List) items).get(position)).name)) {
                        videoThemeViewHolder.selectedMark.setVisibility(View.VISIBLE);
                        return;
                    }

                    videoThemeViewHolder.selectedMark.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                BtnStyleViewHolder btnStyleViewHolder = (BtnStyleViewHolder) holder;
                try {
                    // The listener goes on first here too, as in the other kinds.
                    btnStyleViewHolder.itemView.setOnClickListener(new ThemeClickListener(this, position, 11));
                    com.bumptech.glide.Glide.with(context).load(((Integer[]) items)[position]).into(btnStyleViewHolder.portrait);
                    // A missing btnStyle counts as 0, so row 0
                    // is marked when nothing was saved.
                    int selectedStyle = ((PhotoPhoneDialerBtnActivity)baseActivity).themePrefs.getInt("btnStyle", 0);
                    // Exact match: a btnStyle of 2 marks row 2, and every other row hides its mark
                    // as it binds.
                    if (selectedStyle == position) {
                        btnStyleViewHolder.checkMark.setVisibility(View.VISIBLE);
                        return;
                    }

                    btnStyleViewHolder.checkMark.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Reached for any kind other than 0 to 3; its owning activity must be a
                // WallpaperCategoryActivity.
                PlainThemeViewHolder plainThemeViewHolder = (PlainThemeViewHolder) holder;
                try {
                    plainThemeViewHolder.clickArea.setOnClickListener(new ThemeClickListener(this, position, 12));
                    // Sample contacts repeat for positions past 6
                    if (position > 6) {
                        // Same wrap as kind 0: position 8 reads index 2.
                        plainThemeViewHolder.nameText.setText(contactNames[position % 6]);
                        plainThemeViewHolder.telText.setText(contactNumbers[position % 6]);
                        com.bumptech.glide.Glide.with(context).load(contactPhotos[position % 6]).into(plainThemeViewHolder.portrait);
                    } else {
                        plainThemeViewHolder.nameText.setText(contactNames[position]);
                        plainThemeViewHolder.telText.setText(contactNumbers[position]);
                        com.bumptech.glide.Glide.with(context).load(contactPhotos[position]).into(plainThemeViewHolder.portrait);
                    }
                    String thumbUrl = ((ThemeInfo)((List)items).get(position)).thumbUrl;
                    com.bumptech.glide.Glide.with(plainThemeViewHolder.thumb.getContext()).load(thumbUrl).listener(new DrawableLoadListener(plainThemeViewHolder, 9)).into(plainThemeViewHolder.thumb);
                    // AnsPos is read from the WallpaperCategoryActivity prefs; the default of
                    // right keeps accept1 on the accept button.
                    boolean acceptOnRight = ((WallpaperCategoryActivity)baseActivity).themePrefs.getString("AnsPos", "right").equals("right");
                    if (acceptOnRight) {
                        plainThemeViewHolder.acceptButton.setImageDrawable(((WallpaperCategoryActivity)baseActivity).getResources().getDrawable(R.drawable.accept1));
                        plainThemeViewHolder.declineButton.setImageDrawable(((WallpaperCategoryActivity)baseActivity).getResources().getDrawable(R.drawable.decline1));
                    } else {
                        plainThemeViewHolder.acceptButton.setImageDrawable(((WallpaperCategoryActivity)baseActivity).getResources().getDrawable(R.drawable.decline1));
                        plainThemeViewHolder.declineButton.setImageDrawable(((WallpaperCategoryActivity)baseActivity).getResources().getDrawable(R.drawable.accept1));
                    }

                    String currentTheme = ((WallpaperCategoryActivity)baseActivity).themePrefs.getString("themeName", "");
                    // Only the matching row shows the mark; the explicit GONE below clears a mark
                    // left by an earlier bind.
                    if (currentTheme.equals(((ThemeInfo)((List)items).get(position)).name)) {
                        plainThemeViewHolder.selectedMark.setVisibility(View.VISIBLE);
                        return;
                    }

                    plainThemeViewHolder.selectedMark.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Creates the holder type that onBindViewHolder casts to. Kind 0 and the default inflate the same
     * layout_theme_new but get different holder classes. Kind 0 reaches the code after the switch.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Only kind decides; viewType is ignored, so every row of one adapter shares a layout.
        switch (this.kind) {
            default: {
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_theme_new, recyclerView, false);
                return new PlainThemeViewHolder(view);
            }
            case 3: {
                // attachToRoot is false because RecyclerView adds the row itself; passing the
                // parent still lets the layout's size parameters resolve.
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_btn_style, recyclerView, false);
                return new BtnStyleViewHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_theme_home, recyclerView, false);
                return new VideoThemeViewHolder(view);
            }
            case 1: {
                // This layout and holder pair must stay in step with the kind 1 cast in
                // onBindViewHolder.
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_bg_style, recyclerView, false);
                return new BgStyleViewHolder(view);
            }
            case 0:
        }
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_theme_new, recyclerView, false);
        return new CategoryThemeViewHolder(view);
    }
}
