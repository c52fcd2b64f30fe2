// Stand-in for Play services location's location request update (not served here); only the members the app's merged code calls.
package location;

import android.app.PendingIntent;
import android.os.IBinder;

public final class GeofenceRequest {
    public GeofenceRequest(int mode, LocationParams params, IBinder first, PendingIntent pendingIntent, IBinder second, IBinder third) {
    }
}
