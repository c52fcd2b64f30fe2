// Stand-in for Firebase Remote Config's "set config settings" step (not served here): stores the minimum fetch interval.
package configsettings;

import java.util.concurrent.Callable;

import androidx.emoji2.text.y_2;
import remoteconfig.RemoteConfig;

public final class ConfigSettingsCallable implements Callable {
    private final RemoteConfig config;
    private final y_2 settings;

    public ConfigSettingsCallable(RemoteConfig config, int kind, y_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadataClient.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.b).apply();
        return null;
    }
}
