// Stand-in for the Firebase app and its component container (not served here).
package firebase;

import android.content.Context;

import remoteconfig.ConfigComponent;

public final class AppContainer {
    private static AppContainer instance;
    private final Context context;
    private final ConfigComponent configComponent;

    private AppContainer(Context context) {
        this.context = context;
        configComponent = new ConfigComponent(context);
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        // Replaces the instance when given a different application context, unlike Firebase's
        // initializeApp(Context), which returns the existing default app.
        if (instance == null || instance.context != app) instance = new AppContainer(app);
    }

    public static synchronized AppContainer getInstance() {
        if (instance == null) throw new IllegalStateException("AppContainer.initialize(Context) first");
        return instance;
    }

    public Object get(Class type) {
        return type == ConfigComponent.class ? configComponent : null;
    }
}
