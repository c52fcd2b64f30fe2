// Stand-in for the Facebook SDK's request response (not served here); only the members the app's merged code calls.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    public JSONObject jsonObject;
    public Object error;
}
