// Stand-in for Firebase Remote Config's "set config settings" step (not served here): stores the minimum fetch interval.
package configsettings;

import java.util.concurrent.Callable;

import androidx.emoji2.text.RemoteConfigSettings;
import remoteconfig.RemoteConfig;

public final class ConfigSettingsCallable implements Callable {
    private final RemoteConfig config;
    private final RemoteConfigSettings settings;

    public ConfigSettingsCallable(RemoteConfig config, int kind, RemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadataClient.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).apply();
        return null;
    }
}
