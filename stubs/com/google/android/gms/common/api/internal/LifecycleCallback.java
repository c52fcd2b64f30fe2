// Stand-in for Play services base's LifecycleCallback (not served here); only the members the app's merged code calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void d(Bundle savedState) {
    }

    public void g() {
    }

    public void e() {
    }

    public void h() {
    }
}
