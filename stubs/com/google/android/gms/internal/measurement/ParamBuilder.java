// Stand-in for Google Analytics measurement's parameter builder (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

public final class ParamBuilder {
    public void setName(String name) {
    }
}
