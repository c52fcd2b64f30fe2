/*
 * When a connectivity change is broadcast, asks ConnectivityManager for the active network. If
 * there is none, or it is neither connected nor connecting, shows the no-internet dialog over the
 * screen held in the static listener field.
 */
package ads.topon;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.internal.DialogAndSdkHelpers;

/**
 * Watches connectivity while a screen is started; when the connection is lost, the screen in
 * front shows the no-internet dialog.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Static, so all receivers share it: the screen that set it last gets the dialog. If it is
     * null or not an Activity, nothing is shown.
     */
    public static ConnectivityListener connectivityListener;
    public final int kind;

    public NetworkChangeReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A sticky broadcast delivered at registration only reports the current state, so it is
        // skipped to avoid a dialog the moment a screen starts offline.
        if (isInitialStickyBroadcast()) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager is treated the same as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if ((info == null || !info.isConnectedOrConnecting()) && connectivityListener instanceof Activity) {
            DialogAndSdkHelpers.showNoInternetDialog((Activity) connectivityListener);
        }
    }
}
