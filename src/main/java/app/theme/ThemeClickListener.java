/*
 * Shared click handler for items in several RecyclerView adapters; type selects both the adapter
 * class to cast to and the action. Most branches first store the tapped ThemeInfo in the static
 * PreviewActivity.themeData. They then build a PreviewActivity intent whose diyTheme, liveTheme
 * and wallpaperTheme flags choose the preview mode, and pass it, wrapped in ActivityLauncher, to
 * AdsHelper.showInterstitial. The launcher code is not the click type: 2 stays 2, 4 becomes 3, 10
 * becomes 7, 12 becomes 9, and the default becomes 11. Types 8 and 13 open a category screen
 * through static lists. Types 3 and 11 save a preference and go back with no ad.
 */
package app.theme;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.CategoryThemeActivity;
import com.galdalia.colorcallershow.caller.DefaultBgActivity;
import com.galdalia.colorcallershow.caller.MyHomeActivity;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerBtnActivity;
import com.galdalia.colorcallershow.caller.PreviewActivity;
import com.galdalia.colorcallershow.caller.WallpaperCategoryActivity;

import ads.topon.AdsHelper;
import model.CategoryItem;
import model.ThemeInfo;

import java.util.List;

public final class ThemeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 13 have their own case, and any other value takes
     * the default.
     */
    public final int type;
    public final RecyclerView.Adapter owner;
    /**
     * Fixed at construction rather than read at click time. It is used as the list index and, for
     * types 3 and 11, stored as-is as a preference value.
     */
    public final int position;

    public ThemeClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Some previews get positions above 6 reduced modulo 6
        int previewPos;
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.owner;
        switch (type) {
            case 0:
                ThemeListAdapter themeListAdapter = (ThemeListAdapter) adapter;
                // The getClass() result is unused. It only makes a null adapter throw
                // NullPointerException here, before the try.
                themeListAdapter.getClass();
                try {
                    Intent intent = new Intent(themeListAdapter.context, PreviewActivity.class);
                    // The selected theme travels through the static PreviewActivity.themeData, not
                    // through the intent. It is assigned before the ad is shown, so another click
                    // in the meantime replaces it.
                    PreviewActivity.themeData = (ThemeInfo) themeListAdapter.themes.get(position);
                    intent.putExtra("pos", position > 6 ? position % 6 : position);
                    // At most one of the three mode flags is ever true; here it is diyTheme. Types
                    // 1 and 10 leave all three false.
                    intent.putExtra("diyTheme", true);
                    intent.putExtra("liveTheme", false);
                    intent.putExtra("wallpaperTheme", false);
                    // NEW_TASK is required when an intent is started from a non-Activity context.
                    // This intent is built from the adapter's context and later started by
                    // ActivityLauncher through the adapter's activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Integer.parseInt throws NumberFormatException when interstitialFrequency is not numeric.
                    // The catch below then skips both the ad and the launch.
                    AdsHelper.showInterstitial(themeListAdapter.activity, themeListAdapter.activity.getString(R.string.interstitialId), new ActivityLauncher(themeListAdapter, intent, 0), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    // This catch also absorbs IndexOutOfBoundsException for an out-of-range
                    // position and ClassCastException for an item that is not a ThemeInfo. In each
                    // case the stack trace is printed and nothing opens.
                    e.printStackTrace();
                    return;
                }
            case 1:
                ThemeListAdapter themeListAdapter2 = (ThemeListAdapter) adapter;
                themeListAdapter2.getClass();
                try {
                    Intent intent2 = new Intent(themeListAdapter2.context, PreviewActivity.class);
                    PreviewActivity.themeData = (ThemeInfo) themeListAdapter2.themes.get(position);
                    intent2.putExtra("pos", position > 6 ? position % 6 : position);
                    intent2.putExtra("diyTheme", false);
                    intent2.putExtra("liveTheme", false);
                    intent2.putExtra("wallpaperTheme", false);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Launcher code 1, like code 0, casts the target back to ThemeListAdapter.
                    AdsHelper.showInterstitial(themeListAdapter2.activity, themeListAdapter2.activity.getString(R.string.interstitialId), new ActivityLauncher(themeListAdapter2, intent2, 1), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                ThemeAndStyleAdapter categoryAdapter = (ThemeAndStyleAdapter) adapter;
                categoryAdapter.getClass();
                try {
                    Intent intent3 = new Intent(categoryAdapter.context, PreviewActivity.class);
                    // data is cast to List only here, at use. A value that is not a List throws
                    // ClassCastException, which the catch absorbs.
                    PreviewActivity.themeData = (ThemeInfo) ((List) categoryAdapter.data).get(position);
                    // This is the written-out form of the ternary in types 0 and 1. Position 5
                    // stays 5, 6 stays 6, 7 becomes 1, 12 becomes 0 and 14 becomes 2, so in the
                    // reducing branches the pos extra stays within 0..6.
                    if (position > 6) {
                        previewPos = position % 6;
                    } else {
                        previewPos = position;
                    }
                    intent3.putExtra("pos", previewPos);
                    intent3.putExtra("diyTheme", false);
                    intent3.putExtra("liveTheme", true);
                    intent3.putExtra("wallpaperTheme", false);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The launcher code must agree with the host cast in ActivityLauncher. Code 2
                    // casts activity to CategoryThemeActivity, the same class used here.
                    AdsHelper.showInterstitial((CategoryThemeActivity) categoryAdapter.activity, ((CategoryThemeActivity) categoryAdapter.activity).getString(R.string.interstitialId), new ActivityLauncher(categoryAdapter, intent3, 2), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                // Types 3 and 11 apply the choice directly, with no ad and no try. A wrong
                // activity class or a null themePrefs throws out of onClick.
                DefaultBgActivity defaultBgActivity = (DefaultBgActivity) ((ThemeAndStyleAdapter) adapter).activity;
                SharedPreferences.Editor edit = defaultBgActivity.themePrefs.edit();
                // Saves the row index as the dial-pad background and clears DiyBg. Tapping row 4,
                // for example, saves dialpadBg=4 and DiyBg=false.
                edit.putInt("dialpadBg", position);
                edit.putBoolean("DiyBg", false);
                // apply() writes asynchronously, so the activity can go back at once without
                // waiting for the disk.
                edit.apply();
                Toast.makeText(defaultBgActivity.getApplicationContext(), "Background set successfully..", Toast.LENGTH_LONG).show();
                // The toast uses the application context, so it can keep showing after the
                // activity goes back.
                defaultBgActivity.onBackPressed();
                break;
            case 4:
                ThemeAdapter themeAdapter = (ThemeAdapter) adapter;
                themeAdapter.getClass();
                try {
                    Intent intent4 = new Intent(themeAdapter.context, PreviewActivity.class);
                    PreviewActivity.themeData = (ThemeInfo) themeAdapter.themes.get(position);
                    // Types 4, 7 and 10 pass the raw position. Position 9 stays 9 here, where type
                    // 0 would send 3.
                    intent4.putExtra("pos", position);
                    intent4.putExtra("diyTheme", true);
                    intent4.putExtra("liveTheme", false);
                    intent4.putExtra("wallpaperTheme", false);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Click type 4 maps to launcher code 3 and type 7 to code 4; ActivityLauncher
                    // casts both back to ThemeAdapter.
                    AdsHelper.showInterstitial(themeAdapter.activity, themeAdapter.activity.getString(R.string.interstitialId), new ActivityLauncher(themeAdapter, intent4, 3), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                ThemeAdapter themeAdapter2 = (ThemeAdapter) adapter;
                // ThemePreviewLauncher is itself the ad callback. It receives the position
                // instead of a prepared intent.
                AdsHelper.showInterstitial(themeAdapter2.activity, themeAdapter2.activity.getString(R.string.interstitialId), new ThemePreviewLauncher(themeAdapter2, position, 0), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            case 6:
                ThemeAdapter themeAdapter3 = (ThemeAdapter) adapter;
                // Type 6 differs from type 5 only in the code 1 given to ThemePreviewLauncher.
                // Neither branch has a try, so a non-numeric frequency throws out of onClick.
                AdsHelper.showInterstitial(themeAdapter3.activity, themeAdapter3.activity.getString(R.string.interstitialId), new ThemePreviewLauncher(themeAdapter3, position, 1), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            case 7:
                ThemeAdapter themeAdapter4 = (ThemeAdapter) adapter;
                themeAdapter4.getClass();
                try {
                    Intent intent5 = new Intent(themeAdapter4.context, PreviewActivity.class);
                    PreviewActivity.themeData = (ThemeInfo) themeAdapter4.themes.get(position);
                    intent5.putExtra("pos", position);
                    intent5.putExtra("diyTheme", false);
                    intent5.putExtra("liveTheme", false);
                    intent5.putExtra("wallpaperTheme", true);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AdsHelper.showInterstitial(themeAdapter4.activity, themeAdapter4.activity.getString(R.string.interstitialId), new ActivityLauncher(themeAdapter4, intent5, 4), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                LiveThemeAdapter liveThemeAdapter = (LiveThemeAdapter) adapter;
                liveThemeAdapter.getClass();
                Intent intent6 = new Intent(liveThemeAdapter.activity, CategoryThemeActivity.class);
                // The item list goes through the static CategoryThemeActivity.categoryThemes before the
                // ad. The intent carries only the category value.
                intent6.putExtra("category", ((CategoryItem) liveThemeAdapter.themes.get(position)).name);
                // The name and the item list are both read by position with no bounds check. Since
                // this branch has no try, an out-of-range position throws
                // IndexOutOfBoundsException out of onClick.
                CategoryThemeActivity.categoryThemes = ((CategoryItem) liveThemeAdapter.themes.get(position)).items;
                AdsHelper.showInterstitial(liveThemeAdapter.activity, liveThemeAdapter.activity.getString(R.string.interstitialId), new ActivityLauncher(liveThemeAdapter, intent6, 5), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            case 9:
                LiveThemeAdapter liveThemeAdapter2 = (LiveThemeAdapter) adapter;
                liveThemeAdapter2.getClass();
                try {
                    Intent intent7 = new Intent(liveThemeAdapter2.context, PreviewActivity.class);
                    // Type 8 casts the themes list's items to CategoryItem, but here they are cast
                    // to ThemeInfo. Each type must therefore be used only with an adapter filled
                    // with the matching item class.
                    PreviewActivity.themeData = (ThemeInfo) liveThemeAdapter2.themes.get(position);
                    if (position > 6) {
                        previewPos = position % 6;
                    } else {
                        previewPos = position;
                    }
                    intent7.putExtra("pos", previewPos);
                    intent7.putExtra("diyTheme", false);
                    intent7.putExtra("liveTheme", true);
                    intent7.putExtra("wallpaperTheme", false);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AdsHelper.showInterstitial(liveThemeAdapter2.activity, liveThemeAdapter2.activity.getString(R.string.interstitialId), new ActivityLauncher(liveThemeAdapter2, intent7, 6), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                ThemeAndStyleAdapter myHomeAdapter = (ThemeAndStyleAdapter) adapter;
                myHomeAdapter.getClass();
                try {
                    Intent intent8 = new Intent(myHomeAdapter.context, PreviewActivity.class);
                    PreviewActivity.themeData = (ThemeInfo) ((List) myHomeAdapter.data).get(position);
                    intent8.putExtra("pos", position);
                    intent8.putExtra("diyTheme", false);
                    intent8.putExtra("liveTheme", false);
                    intent8.putExtra("wallpaperTheme", false);
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Launcher code 7 casts activity to MyHomeActivity, the same class used for
                    // the ad here.
                    AdsHelper.showInterstitial((MyHomeActivity) myHomeAdapter.activity, ((MyHomeActivity) myHomeAdapter.activity).getString(R.string.interstitialId), new ActivityLauncher(myHomeAdapter, intent8, 7), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                PhotoPhoneDialerBtnActivity photoPhoneDialerBtnActivity = (PhotoPhoneDialerBtnActivity) ((ThemeAndStyleAdapter) adapter).activity;
                SharedPreferences.Editor edit2 = photoPhoneDialerBtnActivity.themePrefs.edit();
                // Only btnStyle is written; unlike type 3, there is no second flag to clear.
                edit2.putInt("btnStyle", position);
                edit2.apply();
                Toast.makeText(photoPhoneDialerBtnActivity.getApplicationContext(), "Button Style set successfully..", Toast.LENGTH_LONG).show();
                photoPhoneDialerBtnActivity.onBackPressed();
                break;
            case 12:
                ThemeAndStyleAdapter wallpaperCategoryAdapter = (ThemeAndStyleAdapter) adapter;
                wallpaperCategoryAdapter.getClass();
                try {
                    Intent intent9 = new Intent(wallpaperCategoryAdapter.context, PreviewActivity.class);
                    PreviewActivity.themeData = (ThemeInfo) ((List) wallpaperCategoryAdapter.data).get(position);
                    if (position > 6) {
                        previewPos = position % 6;
                    } else {
                        previewPos = position;
                    }
                    intent9.putExtra("pos", previewPos);
                    intent9.putExtra("diyTheme", false);
                    intent9.putExtra("liveTheme", false);
                    intent9.putExtra("wallpaperTheme", true);
                    intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Launcher code 9 casts activity to WallpaperCategoryActivity, matching the
                    // casts used here.
                    AdsHelper.showInterstitial((WallpaperCategoryActivity) wallpaperCategoryAdapter.activity, ((WallpaperCategoryActivity) wallpaperCategoryAdapter.activity).getString(R.string.interstitialId), new ActivityLauncher(wallpaperCategoryAdapter, intent9, 9), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 13:
                WallpaperListAdapter categoryListAdapter = (WallpaperListAdapter) adapter;
                categoryListAdapter.getClass();
                Intent intent10 = new Intent(categoryListAdapter.activity, WallpaperCategoryActivity.class);
                intent10.putExtra("category", ((CategoryItem) categoryListAdapter.items.get(position)).name);
                // Follows the same pattern as type 8, using WallpaperCategoryActivity's static
                // wallpaperList. Launcher code 10 then casts target to WallpaperListAdapter.
                WallpaperCategoryActivity.wallpaperList = ((CategoryItem) categoryListAdapter.items.get(position)).items;
                AdsHelper.showInterstitial(categoryListAdapter.activity, categoryListAdapter.activity.getString(R.string.interstitialId), new ActivityLauncher(categoryListAdapter, intent10, 10), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            default:
                // Every type above 13 lands here and expects a WallpaperListAdapter.
                WallpaperListAdapter wallpaperListAdapter = (WallpaperListAdapter) adapter;
                wallpaperListAdapter.getClass();
                try {
                    Intent intent11 = new Intent(wallpaperListAdapter.context, PreviewActivity.class);
                    PreviewActivity.themeData = (ThemeInfo) wallpaperListAdapter.items.get(position);
                    if (position > 6) {
                        previewPos = position % 6;
                    } else {
                        previewPos = position;
                    }
                    intent11.putExtra("pos", previewPos);
                    intent11.putExtra("diyTheme", false);
                    intent11.putExtra("liveTheme", false);
                    intent11.putExtra("wallpaperTheme", true);
                    intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Launcher code 11 has no case of its own in ActivityLauncher and reaches its
                    // default, which also casts to WallpaperListAdapter.
                    AdsHelper.showInterstitial(wallpaperListAdapter.activity, wallpaperListAdapter.activity.getString(R.string.interstitialId), new ActivityLauncher(wallpaperListAdapter, intent11, 11), Integer.parseInt(AdsHelper.interstitialFrequency));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
