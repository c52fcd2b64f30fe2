// Stand-in for Firebase Remote Config's component (not served here): one RemoteConfig for the app.
package remoteconfig;

import android.content.Context;

public final class ConfigComponent {
    private final Context context;
    private RemoteConfig config;

    public ConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (config == null) config = new RemoteConfig(context);
        return config;
    }
}
