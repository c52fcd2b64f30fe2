package listener;

import ads.topon.AdsHelper;

import app.theme.NavigationTask;

import com.galdalia.colorcallershow.caller.SplashActivity;

import remoteconfig.RemoteConfig;

import tasks.OnCompleteListener;
import tasks.TaskImpl;

/**
 * Runs on the main thread once the splash screen's remote-config fetch has finished: takes the
 * values the app reads from the config, then leaves the splash screen through NavigationTask.
 */
public final class ConfigCompleteListener implements OnCompleteListener {
    public final SplashActivity activity;
    public final int kind;
    public final RemoteConfig remoteConfig;

    public ConfigCompleteListener(SplashActivity activity, int kind, RemoteConfig remoteConfig) {
        this.activity = activity;
        this.kind = kind;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(TaskImpl task) {
        // Every n-th interstitial is shown; without a usable value, every one is.
        String frequency = remoteConfig.getString("interstitial_frequency");
        AdsHelper.interstitialFrequency = frequency.matches("\\d+") ? frequency : "0";
        new NavigationTask(activity, kind).proceed();
    }
}
