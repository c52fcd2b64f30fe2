// Stand-in for Google Analytics measurement's renamed event evaluator (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import com.facebook.b0_2;

public final class f0_2 {
    public b0_2 c;

    public boolean b(b_2 event) throws v0_2 {
        return false;
    }
}
