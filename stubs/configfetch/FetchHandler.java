// Stand-in for Firebase Remote Config's fetch handler (not served here): the "server" it fetches from serves the app's shipped defaults.
package configfetch;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

public final class FetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;
    public final MetadataClient metadataClient;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    public final ConfigsCache configsCache = new ConfigsCache();
    public final Executor executor;
    public final Map<String, String> server;

    public FetchHandler(SharedPreferences metadata, Executor executor, Map<String, String> server) {
        this.metadataClient = new MetadataClient(metadata);
        this.executor = executor;
        this.server = server;
    }

    public static final class MetadataClient {
        public final SharedPreferences preferences;

        MetadataClient(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /** The values fetched last (none before the first fetch). */
    public static final class ConfigsCache {
        public Map<String, String> values = new HashMap<>();

        public TaskImpl get() {
            return TaskImpl.forResult(values);
        }
    }
}
