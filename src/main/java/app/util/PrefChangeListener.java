/*
 * Listens to one preferences file. When a changed key is listed for that file in any key group
 * held by the owner registry, it calls e(false) on an object from the shared flags.
 */
package app.util;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String prefFileName;
    public final PreferenceRegistry owner;

    public PrefChangeListener(PreferenceRegistry owner, String prefFileName) {
        this.owner = owner;
        this.prefFileName = prefFileName;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Locking the owner keeps keyMaps from changing during the walk, since registerListeners
        // adds to it under the same lock.
        synchronized (this.owner) {
            Iterator it = this.owner.keyMaps.iterator();
            while (it.hasNext()) {
                PrefKeyGroup group = (PrefKeyGroup) it.next();
                String fileName = this.prefFileName;
                Map keysByPrefFile = group.keysByPrefFile;
                // For example, with file "a" mapped to {"x"}, a change to "x" in "a" matches, but
                // "y", or "x" in another file, does not. The call runs once per matching group.
                if (keysByPrefFile.containsKey(fileName) && ((Set) keysByPrefFile.get(fileName)).contains(key)) {
                    g6.AdsGlobals.instance.flags.b().e(false);
                }
            }
        }
    }
}
