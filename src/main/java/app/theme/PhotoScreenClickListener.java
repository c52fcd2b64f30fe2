/*
 * Handles clicks on the photo caller screen: kind 0 goes back, kind 1 opens the home screen and
 * any other kind opens a preview of the selected theme. The two navigation kinds hand an
 * ActivityLaunchTask to AdsHelper.showInterstitial along with the interstitial id and frequency.
 * The intent is then started through that task's proceed callback.
 */
package app.theme;

import android.content.Intent;
import android.view.View;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.HomeActivity;
import com.galdalia.colorcallershow.caller.MyPreviewActivity;
import com.galdalia.colorcallershow.caller.PhotoCallerScreenActivity;

import ads.topon.AdsHelper;

public final class PhotoScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoCallerScreenActivity activity;

    public PhotoScreenClickListener(PhotoCallerScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                PhotoCallerScreenActivity activity = this.activity;
                activity.getClass();
                Intent intent = new Intent(activity, HomeActivity.class);
                // interstitialFrequency must parse as an int. A NumberFormatException here is not caught,
                // unlike in the preview branch.
                AdsHelper.showInterstitial(activity, activity.getString(R.string.interstitialId), new ActivityLaunchTask(activity, intent, 0), Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            default:
                PhotoCallerScreenActivity previewActivity = this.activity;
                previewActivity.getClass();
                try {
                    Intent previewIntent = new Intent(previewActivity, MyPreviewActivity.class);
                    // The selected theme is handed over through a static field of
                    // MyPreviewActivity, so it must be set before the preview starts.
                    MyPreviewActivity.selectedTheme = previewActivity.selectedTheme;
                    // The preview always receives position 0 under the pos extra.
                    previewIntent.putExtra("pos", 0);
                    previewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AdsHelper.showInterstitial(previewActivity, previewActivity.getString(R.string.interstitialId), new ActivityLaunchTask(previewActivity, previewIntent, 1), Integer.parseInt(AdsHelper.interstitialFrequency));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
