// Stand-in for the Facebook SDK's renamed request callback (not served here); only the members the app's merged code calls.
package com.facebook;

public interface q_2 {
    void a(x_2 response);
}
