package app.errors;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error side of the catalogue requests: the failure is only logged, and the lists stay as they are.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final int kind;

    public RequestErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("RequestErrorListener", "Error: " + error.getMessage());
    }
}
