// Stand-in for Glide's GroupedLinkedMap under an R8 name merged into measurement, a package-private class of the served jar; only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class GroupedLinkedMap {
    public GroupedLinkedMap(int kind) {
    }

    public Object removeLast() {
        return null;
    }

    public Object get(Object key) {
        return null;
    }

    public void put(Object key, Object value) {
    }
}
