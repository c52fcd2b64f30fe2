// Stand-in for Firebase Remote Config's activate step (not served here): the fetched values become the active ones.
package remoteconfig;

import tasks.SuccessContinuation;
import tasks.TaskImpl;

public final class RemoteConfigContinuation implements SuccessContinuation {
    private final RemoteConfig config;

    public RemoteConfigContinuation(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public TaskImpl then(Object ignored) {
        config.active.putAll(config.fetchHandler.configsCache.values);
        return TaskImpl.forResult(Boolean.TRUE);
    }
}
