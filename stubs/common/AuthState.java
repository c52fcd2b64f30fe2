// Stand-in for a Play services base parcelable (not served here); only the members the app's merged code calls.
package common;

import android.os.IBinder;

public final class AuthState {
    public AuthState(String name, boolean first, boolean second, IBinder binder, boolean third, boolean fourth) {
    }
}
