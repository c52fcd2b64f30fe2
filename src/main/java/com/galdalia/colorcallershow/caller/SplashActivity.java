/*
 * Splash screen that fills the shared theme lists, then starts online work. Bundled themes come
 * from a JSON asset into MyApplication.themeList, and user-made themes come from the DiyTheme
 * table into MyApplication.downloadedThemes behind an empty placeholder entry. After reading the
 * lock flag, it checks for a network. If one is reported, it loads a banner into the static
 * AdsHelper.bannerView and starts a remote config fetch chain whose completion goes to a listener
 * on the main thread. A connectivity receiver is registered in onStart and unregistered in onStop.
 */
package com.galdalia.colorcallershow.caller;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import base.ThemeHostActivity;

import com.anythink.banner.api.ATBannerView;
import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.util.MyApplication;

import configfetch.FetchHandler;

import configsettings.ConfigSettingsCallable;

import continuation.ResultContinuation;

import data.ThemeLoader;

import executors.DirectExecutor;

import fetch.FetchContinuation;

import firebase.AppContainer;

import ads.topon.AdsHelper;
import ads.topon.BannerAdCallback;
import ads.topon.NetworkChangeReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import lifecycle.LifecycleHolderFragment;

import listener.ConfigCompleteListener;

import model.ThemeInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.ConfigComponent;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigContinuation;

import taskutil.TaskCalls;

import tasks.QueuedCompleteListener;
import tasks.TaskImpl;
import tasks.TaskOnStopCallback;
import tasks.TaskThreads;

public class SplashActivity extends ThemeHostActivity {
    /**
     * Static and assigned in onCreate, so loadDiyThemes can only run after an instance of this
     * activity has been created.
     */
    public static ThemeLoader dbHelper;
    /**
     * Read from the "isLocked" key of the "PREFERENCE" file and false when the key is absent.
     */
    public boolean locked;
    /**
     * onStart replaces this with a fresh instance each time, and that instance is the one onStop
     * unregisters.
     */
    public NetworkChangeReceiver connectivityReceiver;
    public SharedPreferences preferences;

    /**
     * Rebuilds downloadedThemes from scratch, with the blank ThemeInfo at index 0 followed by rows
     * newest first. For example, two stored rows give a list of size 3. The path column fills both
     * of the last two ThemeInfo fields.
     */
    public static void loadDiyThemes() {
        MyApplication.downloadedThemes.clear();
        MyApplication.downloadedThemes.add(new ThemeInfo("", "", ""));
        ArrayList<ThemeInfo> themesList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM DiyTheme ORDER BY timestamp DESC";
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        // An empty table makes moveToFirst false, leaving only the placeholder.
        if (cursor.moveToFirst()) {
            do {
                String.valueOf(cursor.getInt(cursor.getColumnIndex("id")));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                cursor.getString(cursor.getColumnIndex("name"));
                ThemeInfo diyTheme = new ThemeInfo(name,
                        cursor.getString(cursor.getColumnIndex("path")),
                        cursor.getString(cursor.getColumnIndex("path")));
                themesList.add(diyTheme);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        // Rows are gathered in a local list and appended only after the cursor and database are
        // closed.
        MyApplication.downloadedThemes.addAll(themesList);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        // Must be assigned before loadDiyThemes runs below, since that method reads this static
        // field.
        dbHelper = new ThemeLoader(this, 0);
        MyApplication.downloadedThemes.clear();
        MyApplication.themeList.clear();

        ArrayList<ThemeInfo> themes = new ArrayList<>();
        try {
            // Each element of the top-level "lists" array supplies name, thumbnailUrl and
            // videoUrl, and optString yields an empty string for a missing key.
            JSONArray jsonArray = new JSONObject(loadJSONFromAsset()).getJSONArray("lists");

            for (int i = 0; i < jsonArray.length(); i++) {
                String name = jsonArray.getJSONObject(i).optString("name");
                jsonArray.getJSONObject(i).optString("folder");
                themes.add(new ThemeInfo(name,
                        jsonArray.getJSONObject(i).optString("thumbnailUrl"),
                        jsonArray.getJSONObject(i).optString("videoUrl"),
                        0
                ));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error discards entries already parsed and leaves themeList null rather than
            // partial, so readers of that list must accept null.
            themes = null;
        }
        MyApplication.themeList = themes;
        // DIY themes load whether or not the asset parsed.
        loadDiyThemes();

        preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);

        locked = preferences.getBoolean("isLocked", false);
        connectivityReceiver = new NetworkChangeReceiver(0);

        // Runs last, so the theme lists are ready before any network work starts.
        startOnlineServices();
    }

    /**
     * Sizes the buffer from available(), reads once, decodes as UTF-8, and returns null on an
     * IOException.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    private void startOnlineServices() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Any reported active network counts as online, without checking its connection state.
        boolean isConnected = activeNetwork != null;

        if (isConnected) {
            loadBanner();
            {
                fetchRemoteConfig();
            }
        } else {
            // Offline, neither the banner nor the config fetch is started, and nothing retries
            // here.
            Toast.makeText(this, "Internet Connection Is Required", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadBanner() {
        String placementId = getString(R.string.bannerId);
        // Kept in a static field of AdsHelper so code outside this activity can reach the loaded
        // banner.
        AdsHelper.bannerView = new ATBannerView(this);
        AdsHelper.bannerView.setPlacementId(placementId);

        int width = this.getResources().getDisplayMetrics().widthPixels; //获取屏幕宽度
        // Height follows a 6.4:1 ratio truncated to int, e.g. 1080 px wide gives 168.75, stored as
        // 168.
        int height = (int) (width / 6.4f); //根据广告尺寸比例，计算高度
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", width); //广告宽度
        localExtra.put("key_height", height); //广告高度
        AdsHelper.bannerView.setLocalExtra(localExtra);
        AdsHelper.bannerView.removeAllViews();
        AdsHelper.bannerView.loadAd();
        // The listener is attached after loadAd has been called.
        AdsHelper.bannerView.setBannerAdListener(new BannerAdCallback(0));
    }

    private void fetchRemoteConfig() {

        // Must run before getInstance so the container can supply the ConfigComponent.
        AppContainer.initialize(this);
        final RemoteConfig mFirebaseRemoteConfig = ((ConfigComponent) AppContainer.getInstance().get(ConfigComponent.class)).getDefault();
        androidx.emoji2.text.RemoteConfigSettings settingsBuilder = new androidx.emoji2.text.RemoteConfigSettings();
        settingsBuilder.minimumFetchIntervalInSeconds = 5L;
        androidx.emoji2.text.RemoteConfigSettings configSettings = new androidx.emoji2.text.RemoteConfigSettings(settingsBuilder);
        // Applies a 5 second minimum fetch interval through a task on the config executor and does
        // not wait for it.
        TaskCalls.call(new ConfigSettingsCallable(mFirebaseRemoteConfig, 1, configSettings), mFirebaseRemoteConfig.executor);

        // Fetch with the stored minimum interval and extra request headers
        FetchHandler fetchHandler = mFirebaseRemoteConfig.fetchHandler;
        long minimumFetchInterval = fetchHandler.metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds",
                FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        // Copying the handler's custom headers lets the fetch-type header be added without
        // changing the handler's own map.
        HashMap headers = new HashMap<>(fetchHandler.customHttpHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The cached configs task feeds FetchContinuation on the fetch executor with the interval
        // and headers, then ResultContinuation on the calling thread.
        TaskImpl fetchTask = fetchHandler.configsCache.get()
                .chainWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval, headers))
                .chainOnSuccess(DirectExecutor.INSTANCE, new ResultContinuation(4));
        // Each step is chained on success only, so a failure earlier skips this continuation.
        TaskImpl fetchAndActivateTask = fetchTask.chainOnSuccess(mFirebaseRemoteConfig.executor, new RemoteConfigContinuation(mFirebaseRemoteConfig));

        // Wraps the listener so it is dispatched on the main thread and receives this activity and
        // the config instance.
        QueuedCompleteListener completeListener = new QueuedCompleteListener(TaskThreads.mainThread,
                new ConfigCompleteListener(SplashActivity.this, 1, mFirebaseRemoteConfig));
        fetchAndActivateTask.listenerQueue.add(completeListener);

        // Reuse or attach the fragment that holds lifecycle callbacks for this activity
        WeakHashMap fragments = LifecycleHolderFragment.fragmentsByActivity;
        WeakReference reference = (WeakReference) fragments.get(this);
        LifecycleHolderFragment lifecycleFragment;
        if (reference == null || (lifecycleFragment = (LifecycleHolderFragment) reference.get()) == null) {
            try {
                lifecycleFragment = (LifecycleHolderFragment) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            // A fragment that is being removed is not reused.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new LifecycleHolderFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                // Allows the add even if the activity state has already been saved.
                transaction.commitAllowingStateLoss();
            }
            fragments.put(this, new WeakReference<>(lifecycleFragment));
        }
        TaskOnStopCallback stopCallback = (TaskOnStopCallback) lifecycleFragment.getCallback(TaskOnStopCallback.class, "TaskOnStopCallback");
        if (stopCallback == null) {
            stopCallback = new TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (stopCallback.listeners) {
            // Held weakly and added under the list's lock.
            stopCallback.listeners.add(new WeakReference(completeListener));
        }
        // Called only after the listener is queued and tied to the stop callback.
        fetchAndActivateTask.flushIfComplete();
    }

    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // A new receiver per start pairs each registration with exactly one unregister in onStop.
        this.connectivityReceiver = new NetworkChangeReceiver(0);
        registerReceiver(this.connectivityReceiver, filter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterReceiver(this.connectivityReceiver);
    }

}
