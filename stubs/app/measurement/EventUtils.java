// Stand-in for Google Analytics measurement's event utilities (not served here); only the members the app's merged code calls.
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.k2_2;

import java.util.HashMap;

public final class EventUtils {
    public static HashMap toMap(Bundle bundle, boolean deep) {
        return new HashMap();
    }

    public static Event toEvent(b_2 event) {
        return null;
    }

    public void setParamValue(k2_2 builder, Object value) {
    }
}
