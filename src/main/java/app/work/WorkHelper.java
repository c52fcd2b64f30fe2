/*
 * Keeps two untyped slots, primary and secondary, whose contents and meaning are chosen by kind,
 * and casts them back in each method for one role. The roles include a bitmap pool strategy (kind
 * 6), a cache of hex digest keys (kind 7), a lock-guarded token map for work specs, resource
 * string lookup (kind 17), forwarding map calls to a remote delegate (kind 19), and handling the
 * response of a queued upload on a service hub. Each method assumes the fields were filled by the
 * constructor for its role; on any other instance its casts do not match.
 */
package app.work;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.util.Pools;

import b2.FactoryPools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.LruCache;
import com.galdalia.colorcallershow.R;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.GroupedLinkedMap;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import g7.Preconditions;

import j3.BottomSheetHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import n0.InsetsCompat;
import n0.WindowInsetsCompat;

import n1.LiveThemeViewHolder;

import q3.AnimatedResource;

import y7.AppMeasurementService;
import y7.ServiceLogger;
import y7.EventListener;
import y7.EventUtils;
import y7.ServiceHub;

/**
 * Holds two values whose roles depend on {@code kind}.
 */
public final class WorkHelper implements k3.LruPoolStrategy, com.facebook.internal.FeatureCallback, r5.ResponseListener, v_2, EventListener, n0.Observer {
    /**
     * Fixed at construction; besides steering the constructors it is read again only by toString,
     * which prints the grouped map just for kind 6.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Stores the arguments in order: first into primary, last into secondary.
     */
    public WorkHelper(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 10 leaves primary null and puts a one-count latch in secondary. Then it hands this
     * instance and the request to a task on the shared executor, so that task may run before the
     * caller gets the object back.
     */
    public WorkHelper(com.facebook.InitRequest request) {
        this.kind = 10;
        this.secondary = new CountDownLatch(1);
        com.facebook.FacebookSdk.getExecutor().execute(new FutureTask<>(new d1.InitTask(this, request, 2)));
    }

    /**
     * Unlike the constructor above, this one swaps them: the first argument goes into secondary
     * and the second into primary.
     */
    public WorkHelper(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * Kind 17 stores Resources and a package name for getString. Kind 22 puts the context in
     * primary. Every other kind puts the context in secondary and leaves primary null, which is
     * the layout getCacheDir expects.
     */
    public WorkHelper(Context context, int kind) {
        this.kind = kind;
        if (kind == 17) {
            Preconditions.checkNotNull(context);
            Resources resources = context.getResources();
            this.primary = resources;
            // Takes the package that owns a known string resource, so later getString name lookups
            // search that same package.
            this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
            return;
        }
        if (kind != 22) {
            this.secondary = context;
            this.primary = null;
            return;
        }
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 25 pairs the container with a map wrapped for synchronized access.
     */
    public WorkHelper(ka.ConfigContainer configContainer) {
        this.kind = 25;
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = configContainer;
    }

    public WorkHelper(LiveThemeViewHolder liveThemeViewHolder) {
        this.kind = 0;
        this.primary = liveThemeViewHolder;
        // The bound task gets this instance as well as the holder, so it can reach both slots
        // later.
        this.secondary = new BoundTask(this, liveThemeViewHolder, 3);
    }

    public WorkHelper(u7.RemoteDelegate remoteDelegate) {
        this.kind = 19;
        this.secondary = new HashMap<>();
        // Secondary is already set when this check runs, so a null delegate throws only after the
        // map exists.
        Preconditions.checkNotNull(remoteDelegate);
        this.primary = remoteDelegate;
    }

    /**
     * Kind 6 pairs a key pool with a grouped map for bitmaps. Kind 7 pairs a cache with capacity
     * 1000 and a thread-safe pool of 10 digesters. Kind 15 sets two empty strings. Kinds 11, 16
     * and 24 leave both null. Any other kind gets a lock object and an insertion-ordered map used
     * by the work token methods.
     */
    public WorkHelper(int kind) {
        this.kind = kind;
        if (kind == 6) {
            this.primary = new k3.BitmapKeyPool(0);
            this.secondary = new GroupedLinkedMap(6);
        } else if (kind == 7) {
            this.primary = new LruCache(1000L);
            this.secondary = FactoryPools.threadSafe(10, new q9.PoolFactory(13, this));
        } else if (kind == 15) {
            this.primary = "";
            this.secondary = "";
        } else if (kind != 11 && kind != 16 && kind != 24) {
            this.primary = new Object();
            this.secondary = new LinkedHashMap<>();
        }
    }

    /**
     * The listener applies the requested width, height and options when the header is read. A
     * decoded result that is not an animated drawable, such as a still image, is rejected with an
     * IOException rather than wrapped.
     */
    public static AnimatedResource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        DefaultOnHeaderDecodedListener headerListener = new DefaultOnHeaderDecodedListener(width, height, options);
        Drawable drawable = ImageDecoder.decodeDrawable(source, headerListener);
        if(!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedResource(2, ((AnimatedImageDrawable)drawable));
    }

    @Override
    public final void onNetworkResponse(String url, int code, Throwable error, byte[] response, Map headers) {
        // Must run on the hub's worker thread after initialization; both calls check this before
        // any state is touched.
        ServiceHub hub = (ServiceHub)this.secondary;
        hub.getScheduler().assertOnWorkerThread();
        hub.verifyInitialized();
        try {
            // A null body becomes an empty array, so the success log reports size 0 instead of
            // failing.
            if(response == null) {
                response = new byte[0];
            }
            // The pending ids are taken and the hub field cleared up front, so a later upload
            // starts with a fresh batch whatever happens below.
            ArrayList rowIds = hub.pendingRowIds;
            Preconditions.checkNotNull(rowIds);
            hub.pendingRowIds = null;
            // Success needs both an accepted code and no error. For example, code 200 with a
            // non-null error takes the failure path.
            if((code == 200 || code == 204) && error == null) {
                try {
                    hub.settings.lastUploadTime.b(System.currentTimeMillis());
                    // Resetting the last failed time to 0 marks that no failure is outstanding
                    // after this success.
                    hub.settings.lastFailedUploadTime.b(0L);
                    hub.updateUploadSchedule();
                    hub.getLogger().verbose.logArgs(code, response.length, "Successful upload. Got network response. code, size");
                    y7.Database database = hub.database;
                    ServiceHub.requireInitialized(database);
                    // All deletes share one transaction: it is marked successful only after the
                    // loop finishes, and the finally block ends it either way, so one unexpected
                    // failure rolls back every delete.
                    database.beginTransaction();
                    try {
                        for(Long rowId : (ArrayList<Long>) rowIds) {
                            try {
                                y7.Database queueDatabase = hub.database;
                                ServiceHub.requireInitialized(queueDatabase);
                                long id = rowId;
                                queueDatabase.checkOnWorkerThread();
                                queueDatabase.checkInitialized();
                                SQLiteDatabase sqLiteDatabase = queueDatabase.getWritableDatabase();
                                String[] selectionArgs = {String.valueOf(id)};
                                try {
                                    // Exactly one row must go. A count of 0, for example when the
                                    // row is already gone, is turned into an exception so it is
                                    // handled like a database error.
                                    if(sqLiteDatabase.delete("queue", "rowid=?", selectionArgs) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                }
                                catch(SQLiteException deleteException) {
                                    ServiceLogger logger = ((AppMeasurementService) queueDatabase.host).logger;
                                    AppMeasurementService.checkComponent(logger);
                                    logger.error.logArg(deleteException, "Failed to delete a bundle in a queue table");
                                    throw deleteException;
                                }
                            }
                            catch(SQLiteException queueException) {
                                // A failed delete is tolerated only for ids in the retry list.
                                // Otherwise the exception leaves the loop, the transaction rolls
                                // back, and the outer handler disables uploads.
                                ArrayList retryRowIds = hub.retryRowIds;
                                if(retryRowIds == null || !retryRowIds.contains(rowId)) {
                                    throw queueException;
                                }
                            }
                        }
                        y7.Database successDatabase = hub.database;
                        ServiceHub.requireInitialized(successDatabase);
                        successDatabase.setTransactionSuccessful();
                    }
                    finally {
                        y7.Database endDatabase = hub.database;
                        ServiceHub.requireInitialized(endDatabase);
                        endDatabase.endTransaction();
                    }
                    // Cleared only after the transaction closes, so the tolerance above applies to
                    // this whole batch.
                    hub.retryRowIds = null;
                    EventUtils network = hub.network;
                    ServiceHub.requireInitialized(network);
                    // With a connection and more queued data it uploads again at once; otherwise
                    // it clears the start time and lets the schedule decide the next attempt.
                    if(network.isNetworkConnected() && hub.hasQueuedData()) {
                        hub.uploadData();
                    }
                    else {
                        hub.pendingUploadStart = -1L;
                        hub.updateUploadSchedule();
                    }
                    hub.uploadDisabledTime = 0L;
                    return;
                }
                catch(SQLiteException databaseException) {
                    hub.getLogger().error.logArg(databaseException, "Database error while trying to delete uploaded bundles");
                    hub.uploadDisabledTime = SystemClock.elapsedRealtime();
                    hub.getLogger().verbose.logArg(hub.uploadDisabledTime, "Disable upload, time");
                    return;
                }
            }
            // Reached for any other code or any error. Codes 503 and 429 also record a backoff
            // time, and every row in the batch has its retry count raised.
            hub.getLogger().verbose.logArgs(code, error, "Network upload failed. Will retry later. code, error");
            hub.settings.lastFailedUploadTime.b(System.currentTimeMillis());
            if(code == 503 || code == 429) {
                hub.settings.lastBackoffTime.b(System.currentTimeMillis());
            }
            y7.Database failedDatabase = hub.database;
            ServiceHub.requireInitialized(failedDatabase);
            failedDatabase.incrementRetryCounts(rowIds);
            hub.updateUploadSchedule();
        }
        finally {
            hub.uploading = false;
            hub.onUploadFinished();
        }
    }

    /**
     * Through the swapping constructor, the second instance becomes primary and the first becomes
     * secondary, with kind 14.
     */
    public static WorkHelper create() {
        return new WorkHelper(new hl(17), new hl(), 14);
    }

    /**
     * Works from the padding saved when the listener was set and returns the insets unconsumed, so
     * later listeners and child views still receive them.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean marginsChanged;
        BottomSheetHolder holder = (BottomSheetHolder)this.primary;
        RelativePadding initialPadding = (RelativePadding)this.secondary;
        int start = initialPadding.start;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        InsetsCompat insetsImpl = insets.impl;
        Insets systemBars = insetsImpl.getInsets(7);
        Insets gestures = insetsImpl.getInsets(0x20);
        BottomSheetBehavior behavior = (BottomSheetBehavior)holder.target;
        boolean rtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if(false) {
            int insetBottom = insets.getSystemWindowInsetBottom();
            paddingBottom = insetBottom + bottom;
        }
        int leftInset = systemBars.left;
        if(false) {
            paddingLeft = (rtl ? end : start) + leftInset;
        }
        int rightInset = systemBars.right;
        if(false) {
            paddingRight = rightInset + (rtl ? start : end);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
        if(false && marginLayoutParams.leftMargin != leftInset) {
            marginLayoutParams.leftMargin = leftInset;
            marginsChanged = true;
        }
        else {
            marginsChanged = false;
        }
        if(false && marginLayoutParams.rightMargin != rightInset) {
            marginLayoutParams.rightMargin = rightInset;
            marginsChanged = true;
        }
        if(false) {
            int topInset = systemBars.top;
            if(marginLayoutParams.topMargin != topInset) {
                marginLayoutParams.topMargin = topInset;
                marginsChanged = true;
            }
        }
        if(marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if(holder.handleGestureInsets) {
        }
        if(false || holder.handleGestureInsets) {
        }
        return insets;
    }

    @Override
    public final RequestBuilder d(com.google.android.gms.internal.measurement.n_2 value) {
        RequestBuilder requestBuilder = ((RequestBuilder)this.primary).copy();
        requestBuilder.assign(((String)this.secondary), value);
        return requestBuilder;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if(enabled) {
            try {
                h3_2.q(((String)this.primary));
            }
            catch(Exception ignored) {
            }
        }
    }

    /**
     * For example, 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
     */
    public static String formatBitmapInfo(int w, int h, Bitmap.Config format) {
        return "[" + w + "x" + h + "], " + format;
    }

    @Override
    public final String formatDimensions(int width, int height, Bitmap.Config config) {
        return formatBitmapInfo(width, height, config);
    }

    /**
     * The first call creates a "volley" entry under the context's cache directory and keeps it in
     * primary; later calls return the same File. It needs a context in secondary.
     */
    public final File getCacheDir() {
        if(((File)this.primary) == null) {
            this.primary = new File(((Context)this.secondary).getCacheDir(), "volley");
        }
        return (File)this.primary;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each call builds a new session.
        Context context = (Context)((te.Provider)this.primary).get();
        return new q5.Session(context, ((q5.SessionConfig)((te.Provider)this.secondary).get()));
    }

    /**
     * A cache hit returns at once. On a miss the key is hashed with a pooled digester, hex-encoded
     * and stored. Two threads that miss on the same key both compute it, and the second put
     * overwrites the first with an equal string.
     */
    public final String getSafeKey(Key key) {
        String safeKey;
        synchronized(((LruCache)this.primary)) {
            safeKey = (String)((LruCache)this.primary).get(key);
        }
        if(safeKey == null) {
            Object pooled = ((Pools.Pool)this.secondary).acquire();
            com.bumptech.glide.util.Preconditions.checkNotNull(pooled);
            l3.Digester digester = (l3.Digester)pooled;
            try {
                key.updateDiskCacheKey(digester.messageDigest);
                byte[] digest = digester.messageDigest.digest();
                char[] chars = z3.ImageUtils.DIGEST_CHARS;
                // The hex buffer is one shared static array, so filling it and copying it into a
                // String must happen under its lock.
                synchronized(chars) {
                    for(int i = 0; i < digest.length; ++i) {
                        // Masking turns the signed byte into 0 to 255. For example, byte -85
                        // becomes 171, whose high nibble 10 and low nibble 11 select the two hex
                        // characters.
                        int value = digest[i] & 0xFF;
                        chars[i * 2] = z3.ImageUtils.HEX_CHARS[value >>> 4];
                        chars[i * 2 + 1] = z3.ImageUtils.HEX_CHARS[value & 15];
                    }
                    // The string copies the entire shared buffer, so its length fixes the length
                    // of every key.
                    safeKey = new String(chars);
                }
            }
            finally {
                ((Pools.Pool)this.secondary).release(digester);
            }
        }
        synchronized(((LruCache)this.primary)) {
            ((LruCache)this.primary).put(key, safeKey);
            return safeKey;
        }
    }

    public final boolean contains(WorkSpecId workSpecId) {
        // All access to the token map locks on the object in primary, the same lock used by the
        // other token methods.
        synchronized(this.primary) {
            return ((Map)this.secondary).containsKey(workSpecId);
        }
    }

    public final void moveCamera(g.CameraUpdate cameraUpdate) {
        try {
            // A RemoteException is rethrown wrapped in RuntimeRemoteException.
            ((u7.RemoteDelegate)this.primary).moveCamera(cameraUpdate.wrapper);
        }
        catch(RemoteException remoteException) {
            throw new androidx.fragment.app.RuntimeRemoteException(remoteException);
        }
    }

    public final String getString(String name) {
        // The name is looked up among string resources of the stored package; identifier 0 means
        // no match, so null is returned instead of throwing.
        int identifier = ((Resources)this.primary).getIdentifier(name, "string", ((String)this.secondary));
        return identifier == 0 ? null : ((Resources)this.primary).getString(identifier);
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        return WorkHelper.formatBitmapInfo(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap)((GroupedLinkedMap)this.secondary).removeLast();
    }

    /**
     * The pooled key is filled with the exact size and config, so only bitmaps matching all three
     * are found. For example, a 100x100 ARGB_8888 request will not return a 100x100 RGB_565
     * bitmap.
     */
    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        k3.BitmapKey bitmapKey = (k3.BitmapKey)((k3.BitmapKeyPool)this.primary).obtain();
        bitmapKey.width = width;
        bitmapKey.height = height;
        bitmapKey.config = config;
        return (Bitmap)((GroupedLinkedMap)this.secondary).get(bitmapKey);
    }

    public final void animateCamera(g.CameraUpdate cameraUpdate) {
        try {
            ((u7.RemoteDelegate)this.primary).animateCamera(cameraUpdate.wrapper);
        }
        catch(RemoteException remoteException) {
            throw new androidx.fragment.app.RuntimeRemoteException(remoteException);
        }
    }

    public final void addMarker(v7.Marker marker) {
        try {
            ((u7.RemoteDelegate)this.primary).addMarker(marker);
        }
        catch(RemoteException remoteException) {
            throw new androidx.fragment.app.RuntimeRemoteException(remoteException);
        }
    }

    public final void clear() {
        try {
            ((u7.RemoteDelegate)this.primary).clear();
        }
        catch(RemoteException remoteException) {
            throw new androidx.fragment.app.RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void put(Bitmap bitmap) {
        // The bitmap is filed under its own width, height and config, the same three fields
        // getBitmap matches on.
        l0.BaseKeyPool keyPool = (k3.BitmapKeyPool)this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        k3.BitmapKey bitmapKey = (k3.BitmapKey)keyPool.obtain();
        bitmapKey.width = width;
        bitmapKey.height = height;
        bitmapKey.config = config;
        ((GroupedLinkedMap)this.secondary).put(bitmapKey, bitmap);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return z3.ImageUtils.getBitmapByteSize(bitmap);
    }

    @Override  // java.lang.Object
    public final String toString() {
        if(this.kind != 6) {
            return super.toString();
        }
        // Only kind 6 has a grouped map in secondary, so other kinds fall back to the default
        // text.
        return "AttributeStrategy:\n  " + ((GroupedLinkedMap)this.secondary);
    }

    /**
     * Creates an empty file named by primary in the files' root directory. An existing file is
     * left as is, and an IOException is only logged, never thrown.
     */
    public final void createMarker() {
        try {
            y9.CrashlyticsFiles crashlyticsFiles = (y9.CrashlyticsFiles)this.secondary;
            String markerName = (String)this.primary;
            new File(((File)crashlyticsFiles.rootDir), markerName).createNewFile();
        }
        catch(IOException ioException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String)this.primary), ioException);
        }
    }

    public final void launchUrl(Context context, Uri uri) {
        ((Intent)this.primary).setData(uri);
        Intent intent = (Intent)this.primary;
        Bundle options = (Bundle)this.secondary;
        Object lock = b0.ContextHelper.lock;
        ContextCompat.startActivity(context, intent, options);
    }

    /**
     * Returns null when no token is mapped for the id.
     */
    public final c2.WorkToken remove(WorkSpecId id) {
        c2.WorkToken token;
        synchronized(this.primary) {
            token = (c2.WorkToken)((Map)this.secondary).remove(id);
        }
        return token;
    }

    /**
     * Matches are first copied into a separate map, then removed, so the token map is not changed
     * while its entry set is being iterated. The returned list keeps the matching tokens in the
     * map's order.
     */
    public final List removeAll(String workSpecId) {
        List removed;
        synchronized(this.primary) {
            Map tokens = (Map)this.secondary;
            LinkedHashMap matching = new LinkedHashMap<>();
            for(Map.Entry entry : (Set<Map.Entry>)tokens.entrySet()) {
                if(Intrinsics.areEqual(((WorkSpecId)entry.getKey()).workSpecId, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for(WorkSpecId id : (Set<WorkSpecId>)matching.keySet()) {
                ((Map)this.secondary).remove(id);
            }
            removed = CollectionsKt.toList((Iterable)matching.values());
        }
        return removed;
    }

    /**
     * Gets or creates under the lock, so repeated calls with an equal id return the same token
     * until it is removed.
     */
    public final c2.WorkToken tokenFor(WorkSpecId id) {
        c2.WorkToken token;
        synchronized(this.primary) {
            Map tokens = (Map)this.secondary;
            Object existing = tokens.get(id);
            if(existing == null) {
                existing = new c2.WorkToken(id);
                tokens.put(id, existing);
            }
            token = (c2.WorkToken)existing;
        }
        return token;
    }
}
