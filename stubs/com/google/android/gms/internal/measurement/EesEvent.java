// Stand-in for Google Analytics measurement's evaluated event (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class EesEvent {
    public final String name;

    public EesEvent(Map params, String name, long timestamp) {
        this.name = name;
    }
}
