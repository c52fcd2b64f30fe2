/*
 * Defers an activity start: it holds a prepared Intent, the object that owns it and a numeric
 * code, and proceed() uses the code to cast that object and reach the activity that calls
 * startActivity. ThemeClickListener builds these and hands them to AdsHelper.showInterstitial, so
 * the start happens when proceed() is called rather than at click time.
 */
package app.theme;

import android.content.Intent;

import com.galdalia.colorcallershow.caller.CategoryThemeActivity;
import com.galdalia.colorcallershow.caller.MyHomeActivity;
import com.galdalia.colorcallershow.caller.SearchMobileNumberActivity;
import com.galdalia.colorcallershow.caller.WallpaperCategoryActivity;

import callbacks.AdFallbackCallback;

public final class ActivityLauncher extends AdFallbackCallback {
    public final int type;
    public final Object target;
    public final Intent intent;

    public ActivityLauncher(Object target, Intent intent, int type) {
        this.type = type;
        this.target = target;
        this.intent = intent;
    }

    @Override
    public final void proceed() {
        int type = this.type;
        Intent intent = this.intent;
        Object target = this.target;
        // Each code must match the class of target. Codes 0 and 1 expect a ThemeListAdapter, 3 and
        // 4 a ThemeAdapter, and 5 and 6 a LiveThemeAdapter. A mismatch throws ClassCastException
        // and the intent is never started.
        switch (type) {
            case 0:
                ((ThemeListAdapter) target).activity.startActivity(intent);
                break;
            case 1:
                ((ThemeListAdapter) target).activity.startActivity(intent);
                break;
            // Codes 2, 7 and 9 all expect a ThemeAndStyleAdapter. They differ only in the activity
            // class its activity field is cast to.
            case 2:
                ((CategoryThemeActivity) ((ThemeAndStyleAdapter) target).activity).startActivity(intent);
                break;
            case 3:
                ((ThemeAdapter) target).activity.startActivity(intent);
                break;
            case 4:
                ((ThemeAdapter) target).activity.startActivity(intent);
                break;
            case 5:
                ((LiveThemeAdapter) target).activity.startActivity(intent);
                break;
            case 6:
                ((LiveThemeAdapter) target).activity.startActivity(intent);
                break;
            case 7:
                ((MyHomeActivity) ((ThemeAndStyleAdapter) target).activity).startActivity(intent);
                break;
            // Code 8 is the only code whose target is the activity itself rather than an adapter.
            case 8:
                ((SearchMobileNumberActivity) target).startActivity(intent);
                break;
            case 9:
                ((WallpaperCategoryActivity) ((ThemeAndStyleAdapter) target).activity).startActivity(intent);
                break;
            case 10:
                ((WallpaperListAdapter) target).activity.startActivity(intent);
                break;
            // Code 10 and every unknown code treat target as a WallpaperListAdapter.
            default:
                ((WallpaperListAdapter) target).activity.startActivity(intent);
                break;
        }
    }
}
