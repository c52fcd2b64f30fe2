// Stand-in for a Play services base parcelable (not served here); only the members the app's merged code calls.
package common;

import android.os.IBinder;

public final class ConnectionState {
    public ConnectionState(String name, IBinder binder, boolean first, boolean second) {
    }
}
