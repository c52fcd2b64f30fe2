// Stand-in for Play services location's orientation request update (not served here); only the members the app's merged code calls.
package location;

import android.os.IBinder;

public final class SessionRequest {
    public SessionRequest(int mode, SessionInfo info, IBinder first, IBinder second) {
    }
}
