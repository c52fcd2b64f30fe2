package app.zalratro;

import android.app.Activity;
import android.view.View;

import ads.topon.AdsHelper;

import app.theme.NavigationTask;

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
            case 2:
            case 5:
                // TODO(issue 5): the DIY card starts the image picker
                return;
            case 11: {
                SetThemeActivity activity = (SetThemeActivity) target;
                AdsHelper.showInterstitial(activity, activity.getString(R.string.interstitialId), new NavigationTask(activity, 0),
                        Integer.parseInt(AdsHelper.pendingId));
                return;
            }
            default:
                ((Activity) target).onBackPressed();
        }
    }
}
