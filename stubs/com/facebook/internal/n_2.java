// Stand-in for the Facebook SDK's renamed feature callback (not served here); only the members the app's merged code calls.
package com.facebook.internal;

public interface n_2 {
    void m(boolean enabled);
}
