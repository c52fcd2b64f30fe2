// Stand-in for Google Analytics measurement's parameter list builder (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class ParamListBuilder {
    public Object instance;

    public void copyOnWrite() {
    }

    public void addParam(ParamBuilder param) {
    }

    public Object build() {
        return null;
    }
}
