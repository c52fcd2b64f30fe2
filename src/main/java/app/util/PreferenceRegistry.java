/*
 * Registers change listeners on preference files named by a flag-supplied key map, at most one
 * listener per file. Each parsed map is recorded as a PrefKeyGroup, which the listeners check when
 * a key changes. registerListeners does nothing unless the enable flag is true.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class PreferenceRegistry {
    public final Context context;
    /**
     * Maps each file name to its listener and guards against registering twice on the same file.
     */
    public final HashMap listeners = new HashMap();
    /**
     * Key groups added by each registerListeners call, read by PrefChangeListener under this
     * object's lock.
     */
    public final ArrayList keyMaps = new ArrayList();

    public PreferenceRegistry(Context context) {
        this.context = context;
    }

    public final void registerListeners() {
        Flag enabledFlag = Flags.preferenceListenersEnabled;
        h6.FlagRegistry config = h6.FlagRegistry.instance;
        if (((Boolean) config.store.get(enabledFlag)).booleanValue()) {
            Utils utils = g6.AdsGlobals.instance.utils;
            Flag keysFlag = Flags.preferenceListenerKeys;
            // The keys flag string is parsed into a map whose keys are file names and whose values
            // are the watched key sets.
            HashMap keyMap = Utils.parseKeyMap((String) config.store.get(keysFlag));
            for (String fileName : (Set<String>) keyMap.keySet()) {
                synchronized (this) {
                    if (!this.listeners.containsKey(fileName)) {
                        // "__default__" selects the default preferences. Any other name opens that
                        // file with MODE_PRIVATE.
                        SharedPreferences sharedPreferences = (fileName == "__default__" || (fileName != null && fileName.equals("__default__"))) ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                        PrefChangeListener prefChangeListener = new PrefChangeListener(this, fileName);
                        // Keeping the listener in this map also holds a strong reference, since
                        // SharedPreferences keeps its listeners only weakly.
                        this.listeners.put(fileName, prefChangeListener);
                        sharedPreferences.registerOnSharedPreferenceChangeListener(prefChangeListener);
                    }
                }
            }
            // Each call adds a new group even if an equal map was added before, so a key listed in
            // both makes its listener call e once per group.
            PrefKeyGroup group = new PrefKeyGroup(keyMap);
            synchronized (this) {
                this.keyMaps.add(group);
            }
        }
    }
}
