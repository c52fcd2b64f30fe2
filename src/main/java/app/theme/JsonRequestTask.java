/*
 * Fetches data for a category as an AsyncTask, with mode picking both the endpoint and the request
 * type. The constructor builds the URL from MyApplication's base and suffix parts. doInBackground
 * then calls performRequest, which only adds a request to the application's queue and returns
 * null. The response therefore comes back later through ActivityCallback, not through
 * onPostExecute.
 */
package app.theme;

import android.os.AsyncTask;

import app.callback.ActivityCallback;
import app.errors.RequestErrorListener;
import model.CategoryItem;
import app.request.TextRequest;
import com.galdalia.colorcallershow.util.MyApplication;

import java.util.ArrayList;

public final class JsonRequestTask extends AsyncTask<String, String, String> {

    public static final int defaultMode;
    public final int mode;
    public final String tag;
    public final ArrayList pending;
    public final CategoryItem category;
    public final String url;

    static {
        defaultMode = 0;
    }

    public JsonRequestTask(String path, CategoryItem category, int mode) {
        super();
        this.mode = mode;
        // Mode 1 builds the URL from the alternate endpoint parts
        if (mode != 1) {
            // Any mode other than 1 uses the primary base URL, so modes 0 and 2 both land here.
            // Example: path p gives baseUrl + p + urlSuffix.
            this.tag = "json_obj_req";
            this.pending = new ArrayList();
            this.category = category;
            this.url = MyApplication.baseUrl + path + MyApplication.urlSuffix;
        } else {
            this.tag = "json_obj_req";
            this.pending = new ArrayList();
            this.category = category;
            this.url = MyApplication.altBaseUrl + path + MyApplication.altUrlSuffix;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final String doInBackground(String[] args) {
        switch (mode) {
            // Both modes make the same call; performRequest itself branches on mode.
            case 0:
                performRequest();
                return null;
            default:
                performRequest();
                return null;
        }
    }

    @Override
    public final void onPostExecute(String value) {
        switch (mode) {
            case 0:
                super.onPostExecute(value);
                return;
            default:
                super.onPostExecute(value);
                return;
        }
    }

    public final void performRequest() {
        // The URL choice above tests mode == 1, while this switch tests mode == 0. Mode 0 sends an
        // AuthorizedRequest with callback variant 4 and error variant 1. Any other mode, 2
        // included, sends a plain TextRequest with variants 5 and 2.
        switch (mode) {
            case 0: {
                try {
                    AuthorizedRequest request = new AuthorizedRequest(url,
                            new ActivityCallback(4, this),
                            new RequestErrorListener(1));
                    MyApplication app;
                    // Reads the application singleton under the class lock. If it is still null,
                    // the NullPointerException from the next line is caught below.
                    synchronized (MyApplication.class) {
                        app = MyApplication.instance;
                    }
                    app.addToRequestQueue(request, tag);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    TextRequest request = new TextRequest(url,
                            new ActivityCallback(5, this),
                            new RequestErrorListener(2));
                    MyApplication app;
                    synchronized (MyApplication.class) {
                        app = MyApplication.instance;
                    }
                    app.addToRequestQueue(request, tag);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }
}
