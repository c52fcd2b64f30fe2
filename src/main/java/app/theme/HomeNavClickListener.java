/*
 * Turns a tap on one home menu entry into navigation. Position 0 calls onBackPressed directly.
 * Every other position builds an Intent and wraps it with a kind code in a HomeStartActivityTask.
 * That task goes to AdsHelper.showInterstitial with the interstitial id string and a frequency
 * that is parsed from AdsHelper.interstitialFrequency on every click.
 */
package app.theme;

import android.content.Intent;
import android.view.View;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.AllThemesActivity;
import com.galdalia.colorcallershow.caller.HomeActivity;
import com.galdalia.colorcallershow.caller.LiveThemesActivity;
import com.galdalia.colorcallershow.caller.WallpapersActivity;

import ads.topon.AdsHelper;

/**
 * Home menu actions chosen by position. Every navigation except back goes through an interstitial,
 * and the activity only starts in HomeStartActivityTask.proceed.
 */
public final class HomeNavClickListener implements View.OnClickListener {
    /**
     * Fixed per listener, so each menu entry gets its own instance built with its position.
     */
    public final int position;
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity homeActivity, int position) {
        this.position = position;

        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        HomeActivity homeActivity = this.activity;
        // Positions 1 and 3 both open AllThemesActivity and differ only in the category extra, 0
        // or 1.
        switch (position) {
            default: {
                Intent intent = new Intent(homeActivity, WallpapersActivity.class);

                // Any position outside 0 to 3 opens wallpapers. Integer.parseInt throws if
                // interstitialFrequency is not a decimal integer.
                AdsHelper.showInterstitial(homeActivity, homeActivity.getString(R.string.interstitialId), new HomeStartActivityTask(homeActivity, intent, 3), Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            }
            case 2: {
                Intent intent = new Intent(homeActivity, LiveThemesActivity.class);

                // The task kind is not the position: position 2 passes kind 1, position 1 passes
                // 0, position 3 passes 2 and the default passes 3.
                AdsHelper.showInterstitial(homeActivity, homeActivity.getString(R.string.interstitialId), new HomeStartActivityTask(homeActivity, intent, 1), Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            }
            case 1: {
                Intent intent = new Intent(homeActivity, AllThemesActivity.class);

                intent.putExtra("category", 0);
                AdsHelper.showInterstitial(homeActivity, homeActivity.getString(R.string.interstitialId), new HomeStartActivityTask(homeActivity, intent, 0), Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            }
            case 0: {
                // Back skips the interstitial and the task entirely.
                homeActivity.onBackPressed();
                return;
            }
            case 3: {
                Intent intent = new Intent(homeActivity, AllThemesActivity.class);

                // Same screen as position 1, with category 1 instead of 0.
                intent.putExtra("category", 1);
                AdsHelper.showInterstitial(homeActivity, homeActivity.getString(R.string.interstitialId), new HomeStartActivityTask(homeActivity, intent, 2), Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            }
        }
    }
}
