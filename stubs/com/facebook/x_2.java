// Stand-in for the Facebook SDK's renamed request response (not served here); only the members the app's merged code calls.
package com.facebook;

import org.json.JSONObject;

public final class x_2 {
    public JSONObject b;
    public Object c;
}
