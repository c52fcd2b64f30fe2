/*
 * Base for activities that watch connectivity. Each start registers a fresh NetworkChangeReceiver
 * for CONNECTIVITY_ACTION, checks the active network once, shows a no-internet dialog when
 * offline, and then makes this activity the receiver's static listener. onStop unregisters the
 * receiver that onStart registered, so the two calls must stay paired.
 */
package app.theme;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galdalia.colorcallershow.util.MyApplication;
import com.facebook.internal.DialogAndSdkHelpers;

import ads.topon.ConnectivityListener;
import ads.topon.NetworkChangeReceiver;

abstract public class BaseActivity extends AppCompatActivity implements ConnectivityListener {
    public BaseActivity self;
    public NetworkChangeReceiver networkReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        networkReceiver = new NetworkChangeReceiver(0);
    }


    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver(0);
        registerReceiver(networkReceiver, filter);

        Context context;
        // The application instance is read under the MyApplication class lock. If it is still
        // null, the getApplicationContext call below throws NullPointerException.
        synchronized (MyApplication.class) {
            context = MyApplication.instance;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // Connecting counts as connected, so the dialog appears only when there is no active
        // network or the network is neither connected nor connecting.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        if (!isConnected) DialogAndSdkHelpers.showNoInternetDialog(self);

        // The static field holds only the most recently started activity. onDestroy clears it
        // while it still holds this one.
        NetworkChangeReceiver.connectivityListener = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (NetworkChangeReceiver.connectivityListener == this) NetworkChangeReceiver.connectivityListener = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the instance registered in the latest onStart, which reassigns the field
        // just before registering it.
        unregisterReceiver(networkReceiver);
    }

}
