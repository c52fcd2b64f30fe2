// Stand-in for the Facebook SDK's codeless view-tree serializer (not served here).
package viewtree;

import android.view.View;

import org.json.JSONObject;

public final class ViewJsonSerializer {
    public static JSONObject toJson(View view) {
        return new JSONObject();
    }
}
