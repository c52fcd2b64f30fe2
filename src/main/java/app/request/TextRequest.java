package app.request;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A GET request whose reply reaches the listener as text.
 */
public class TextRequest extends StringRequest {
    public TextRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }
}
