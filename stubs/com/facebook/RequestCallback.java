// Stand-in for the Facebook SDK's request callback (not served here); only the members the app's merged code calls.
package com.facebook;

public interface RequestCallback {
    void onCompleted(GraphResponse response);
}
