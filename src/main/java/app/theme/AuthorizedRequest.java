/*
 * A text request whose headers hold only an Authorization entry. The value is read from
 * MyApplication.authToken each time getHeaders runs, so a token change applies to requests sent
 * afterwards.
 */
package app.theme;

import app.callback.ActivityCallback;
import app.errors.RequestErrorListener;
import app.request.TextRequest;
import com.galdalia.colorcallershow.util.MyApplication;

import java.util.HashMap;
import java.util.Map;

public final class AuthorizedRequest extends TextRequest {

    @Override
    public final Map getHeaders() {
        Map headers = new HashMap();
        headers.put("Authorization", MyApplication.authToken);
        return headers;
    }

    protected AuthorizedRequest(String url, ActivityCallback listener, RequestErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
