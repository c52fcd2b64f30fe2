// Stand-in for the Facebook SDK's feature callback (not served here); only the members the app's merged code calls.
package com.facebook.internal;

public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
