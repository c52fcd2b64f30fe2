// Stand-in for Firebase Remote Config (not served here): serves the app's shipped defaults (res/xml/remote_config_defaults) as the server's values.
package remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configfetch.FetchHandler;
import executors.DirectExecutor;

public final class RemoteConfig {
    public final Executor executor = DirectExecutor.INSTANCE;
    public final FetchHandler fetchHandler;
    final Map<String, String> active = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();

    RemoteConfig(Context context) {
        // This stub loads defaults itself from the fixed resource remote_config_defaults, while
        // Firebase Remote Config uses only the defaults an app passes to setDefaultsAsync.
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        if (id != 0) readDefaults(context.getResources().getXml(id));
        fetchHandler = new FetchHandler(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE), executor, defaults);
    }

    private void readDefaults(XmlResourceParser parser) {
        try {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) tag = parser.getName();
                else if (event == XmlResourceParser.TEXT && "key".equals(tag)) key = parser.getText();
                else if (event == XmlResourceParser.TEXT && "value".equals(tag)) defaults.put(key, parser.getText());
                else if (event == XmlResourceParser.END_TAG) tag = null;
            }
        } catch (Exception e) {
            throw new IllegalStateException("remote_config_defaults", e);
        }
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }
}
