// Stand-in for androidx.core's ResourcesCompat.FontCallback, merged under a Facebook name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package com.facebook.internal;

import android.graphics.Typeface;

public class g_2 {
    public void i(Typeface typeface) {
    }
}
