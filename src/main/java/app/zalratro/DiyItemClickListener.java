package app.zalratro;

import android.app.Activity;
import android.view.View;

import ads.topon.AdsHelper;

import app.theme.NavigationTask;
import app.theme.ThemeAdapter;
import app.theme.ThemeListAdapter;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.SetThemeActivity;

/**
 * Clicks of the screens' own buttons, by kind: 11 is SetThemeActivity's "set theme" (after an
 * interstitial, NavigationTask kind 0 stores the theme and opens the home hub); 2 and 5 are the
 * DIY card of the theme lists; every other kind is a screen's back arrow.
 */
public final class DiyItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DiyItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // The DIY card of AllThemesActivity's DIY grid: pick a gallery picture for a new theme.
                ((ThemeListAdapter) target).activity.activityResultHelper.start();
                return;
            }
            case 5: {
                // The same card on HomeActivity's DIY row.
                ((ThemeAdapter) target).activity.activityResultHelper.start();
                return;
            }
            case 11: {
                SetThemeActivity activity = (SetThemeActivity) target;
                AdsHelper.showInterstitial(activity, activity.getString(R.string.interstitialId), new NavigationTask(activity, 0),
                        Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            }
            default:
                ((Activity) target).onBackPressed();
        }
    }
}
