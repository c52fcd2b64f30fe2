// Stand-in for a renamed three-value holder merged under a Facebook name (not served here); only the members the app's merged code calls.
package com.facebook;

public final class b0_2 {
    public Object t;
    public Object u;
    public Object v;
}
