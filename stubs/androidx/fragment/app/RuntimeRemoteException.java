// Stand-in for Google Maps' RuntimeRemoteException, merged under an androidx name (not served here); only the members the app's merged code calls.
package androidx.fragment.app;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
