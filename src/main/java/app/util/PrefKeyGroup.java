/*
 * Wraps one map from preference file names to the set of keys watched in each file.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

public final class PrefKeyGroup {
    public final Map keysByPrefFile;

    public PrefKeyGroup(HashMap keysByPrefFile) {
        this.keysByPrefFile = keysByPrefFile;
    }
}
