// Stand-in for Play services base's BinderWrapper (not served here); only the members the app's merged code calls.
package holders;

import android.os.IBinder;

public final class BinderHolder {
    public BinderHolder(IBinder binder) {
    }
}
