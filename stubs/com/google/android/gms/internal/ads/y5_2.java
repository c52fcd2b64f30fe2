// Stand-in for Google Mobile Ads' renamed data-source interface (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.MessageDigest;

public interface y5_2 {
    long a_6();

    void L(MessageDigest[] digests, long offset, int length) throws IOException;
}
