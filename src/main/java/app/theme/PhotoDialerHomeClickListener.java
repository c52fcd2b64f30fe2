/*
 * Dispatches a tap on the photo dialer home menu by position. Position 0 goes back. Positions 1, 2
 * and 3 open the button-style, dialpad and default background screens behind an interstitial
 * through PhotoDialerStartActivityTask. Position 4 starts an image pick through a new
 * ActivityResultHelper, and any other position opens a dialog offering to add a shortcut.
 */
package app.theme;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.DefaultBgActivity;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerBtnActivity;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerHomeActivity;
import com.galdalia.colorcallershow.ui.activity.DialpadActivity;

import ads.topon.AdsHelper;
import app.zalratro.ActionClickListener;
import helper.ActivityResultHelper;
import app.callback.ActivityCallback;

public final class PhotoDialerHomeClickListener implements View.OnClickListener {
    public final int position;
    public final PhotoPhoneDialerHomeActivity activity;

    public PhotoDialerHomeClickListener(PhotoPhoneDialerHomeActivity photoPhoneDialerHomeActivity, int position) {
        this.position = position;

        this.activity = photoPhoneDialerHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PhotoPhoneDialerHomeActivity homeActivity = this.activity;

        switch (position) {
            default: {
                Dialog dialog = new Dialog(homeActivity);
                dialog.setContentView(R.layout.custom_aler_shortcut);
                // Not cancelable, so back presses and outside taps leave the dialog open until one
                // of its two buttons acts.
                dialog.setCancelable(false);
                // A ColorDrawable of 0 is fully transparent, so the window shows only the custom
                // layout instead of the default dialog background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.findViewById(R.id.rlAddShortCut).setOnClickListener(new ActionClickListener(homeActivity, 1, dialog));
                dialog.findViewById(R.id.rlCancel).setOnClickListener(new DismissDialogListener(dialog, 2));
                dialog.show();
                return;
            }
            case 4: {
                ActivityCallback activityCallback = new ActivityCallback(3, homeActivity);

                ActivityResultHelper helper = new ActivityResultHelper(homeActivity, activityCallback);

                // Stored on the activity before start, replacing any helper left from an earlier
                // tap.
                homeActivity.activityResultHelper = helper;
                // Crop settings are assigned before start() is called, so they are in place when
                // the pick begins.
                helper.cropEnabled = true;
                helper.aspectX = 1;
                helper.aspectY = 1;
                helper.start();

                return;
            }
            case 3: {
                Intent intent = new Intent(homeActivity, DefaultBgActivity.class);

                // Kind codes run 0, 1 and 2 for positions 1, 2 and 3, and
                // PhotoDialerStartActivityTask starts the Intent the same way for each.
                AdsHelper.showInterstitial(homeActivity, homeActivity.getString(R.string.interstitialId), new PhotoDialerStartActivityTask(homeActivity, intent, 2), Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            }
            case 2: {
                Intent intent = new Intent(homeActivity, DialpadActivity.class);

                AdsHelper.showInterstitial(homeActivity, homeActivity.getString(R.string.interstitialId), new PhotoDialerStartActivityTask(homeActivity, intent, 1), Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            }
            case 1: {
                Intent intent = new Intent(homeActivity, PhotoPhoneDialerBtnActivity.class);

                AdsHelper.showInterstitial(homeActivity, homeActivity.getString(R.string.interstitialId), new PhotoDialerStartActivityTask(homeActivity, intent, 0), Integer.parseInt(AdsHelper.interstitialFrequency));
                return;
            }
            case 0: {
                // Back needs no ad and no task.
                homeActivity.onBackPressed();
                return;
            }
        }
    }
}
