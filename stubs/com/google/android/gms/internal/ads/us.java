// Stand-in for Google Mobile Ads' renamed executor service (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public interface us extends k21 {
    void execute(Runnable task);
}
