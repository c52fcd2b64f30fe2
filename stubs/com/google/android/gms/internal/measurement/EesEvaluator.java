// Stand-in for Google Analytics measurement's event evaluator (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.measurement;

import com.facebook.b0_2;

public final class EesEvaluator {
    public b0_2 state;

    public boolean evaluate(EesEvent event) throws EesException {
        return false;
    }
}
