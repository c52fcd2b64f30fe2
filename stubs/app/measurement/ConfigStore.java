// Stand-in for Google Analytics measurement's config store (not served here); only the members the app's merged code calls.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final Map eesCache = new HashMap();

    public boolean hasEesConfig(String packageName) {
        return false;
    }
}
