/*
 * Handles the home-screen buttons of MyHomeActivity. Each click builds an explicit intent for one
 * destination screen, wraps it in a MyHomeStartActivityTask, and gives it to
 * AdsHelper.showInterstitial. The ad unit id comes from string resources and the frequency is
 * parsed from the static AdsHelper.interstitialFrequency string. Type 2 also logs an analytics
 * event before the ad call. This handler never starts any screen itself; the task carries the
 * intent.
 */
package app.theme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.HomeActivity;
import com.galdalia.colorcallershow.caller.MyHomeActivity;
import com.galdalia.colorcallershow.caller.MyKeyBoardSetting;
import com.galdalia.colorcallershow.caller.PhotoCallerScreenActivity;
import com.galdalia.colorcallershow.caller.PhotoPhoneDialerHomeActivity;
import com.galdalia.colorcallershow.caller.SearchMobileNumberActivity;
import com.galdalia.colorcallershow.caller.SettingsActivity;

import ads.topon.AdsHelper;

/**
 * Home screen button handler. type picks the destination, and the same number is passed on as the
 * MyHomeStartActivityTask code. Any type above 4 opens the keyboard settings.
 */
public final class MyHomeClickListener implements View.OnClickListener {
    public final int type;
    public final MyHomeActivity activity;

    public MyHomeClickListener(MyHomeActivity myHomeActivity, int type) {
        this.type = type;
        this.activity = myHomeActivity;
    }

    /**
     * Every branch routes the start through an interstitial ad. There is no try here, so a
     * non-numeric interstitialFrequency throws NumberFormatException out of onClick and nothing is opened.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        MyHomeActivity myHomeActivity = this.activity;
        switch (type) {
            case 0:
                // The getClass() result is discarded. It only forces a NullPointerException for a
                // null activity before any intent is built.
                myHomeActivity.getClass();
                Intent intent = new Intent(myHomeActivity, HomeActivity.class);
                // The task receives the intent and code 0. The intent is not started here, so
                // opening HomeActivity depends entirely on the task.
                AdsHelper.showInterstitial(myHomeActivity, myHomeActivity.getString(R.string.interstitialId), new MyHomeStartActivityTask(myHomeActivity, intent, 0), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            case 1:
                myHomeActivity.getClass();
                Intent intent2 = new Intent(myHomeActivity, SettingsActivity.class);
                AdsHelper.showInterstitial(myHomeActivity, myHomeActivity.getString(R.string.interstitialId), new MyHomeStartActivityTask(myHomeActivity, intent2, 1), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            case 2:
                myHomeActivity.getClass();
                Bundle bundle = new Bundle();
                // item_id is the clicked view's numeric id turned into text; for example, an id of
                // 42 becomes "42".
                bundle.putString("item_id", String.valueOf(view.getId()));
                bundle.putString("item_name", myHomeActivity.getResources().getString(R.string.app_name));
                bundle.putString("content_type", "image");
                // The bundle is handed to the measurement proxy before the ad call. The event is
                // therefore queued even when parsing interstitialFrequency throws afterwards.
                com.google.android.gms.internal.measurement.MeasurementProxy measurement = myHomeActivity.firebaseAnalytics.measurement;
                measurement.getClass();
                // Logs a "select_content" analytics event
                measurement.execute(new com.google.android.gms.internal.measurement.LogEventTask(measurement, null, "select_content", bundle, false));
                // Only this branch records analytics. The other destinations go straight to the
                // ad.
                Intent intent3 = new Intent(myHomeActivity, PhotoPhoneDialerHomeActivity.class);
                AdsHelper.showInterstitial(myHomeActivity, myHomeActivity.getString(R.string.interstitialId), new MyHomeStartActivityTask(myHomeActivity, intent3, 2), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            case 3:
                myHomeActivity.getClass();
                Intent intent4 = new Intent(myHomeActivity, SearchMobileNumberActivity.class);
                AdsHelper.showInterstitial(myHomeActivity, myHomeActivity.getString(R.string.interstitialId), new MyHomeStartActivityTask(myHomeActivity, intent4, 3), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            case 4:
                myHomeActivity.getClass();
                Intent intent5 = new Intent(myHomeActivity, PhotoCallerScreenActivity.class);
                AdsHelper.showInterstitial(myHomeActivity, myHomeActivity.getString(R.string.interstitialId), new MyHomeStartActivityTask(myHomeActivity, intent5, 4), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            default:
                myHomeActivity.getClass();
                Intent intent6 = new Intent(myHomeActivity, MyKeyBoardSetting.class);
                // The default passes the literal code 5, not this.type. Types 6, 7 and higher all
                // reach the task as code 5.
                AdsHelper.showInterstitial(myHomeActivity, myHomeActivity.getString(R.string.interstitialId), new MyHomeStartActivityTask(myHomeActivity, intent6, 5), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
        }
    }
}
