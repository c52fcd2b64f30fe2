// Stand-in for Firebase Remote Config's fetch step (not served here): fetches the values from the handler's server into the cache.
package fetch;

import java.util.HashMap;
import java.util.Map;

import configfetch.FetchHandler;
import tasks.Continuation;
import tasks.TaskImpl;

public final class FetchContinuation implements Continuation {
    private final FetchHandler handler;

    public FetchContinuation(FetchHandler handler, long minimumFetchInterval, HashMap headers) {
        this.handler = handler;
    }

    @Override
    public TaskImpl then(TaskImpl cached) {
        Map<String, String> fetched = new HashMap<>(handler.server);
        handler.configsCache.values = fetched;
        return TaskImpl.forResult(fetched);
    }
}
