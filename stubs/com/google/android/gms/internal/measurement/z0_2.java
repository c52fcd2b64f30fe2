// Stand-in for Firebase Analytics' internal "log event" task, under its R8 name (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class z0_2 {
    public z0_2(f1_2 sink, String origin, String name, Bundle params, boolean fromApp) {
    }
}
