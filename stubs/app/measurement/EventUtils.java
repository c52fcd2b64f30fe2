// Stand-in for Google Analytics measurement's event utilities (not served here); only the members the app's merged code calls.
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.ParamBuilder;

import java.util.HashMap;

public final class EventUtils {
    public static HashMap toMap(Bundle bundle, boolean deep) {
        return new HashMap();
    }

    public static Event toEvent(EesEvent event) {
        return null;
    }

    public void setParamValue(ParamBuilder builder, Object value) {
    }
}
