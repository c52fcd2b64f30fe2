// Stand-in for Google Maps' map delegate IGoogleMapDelegate (not served here): it records what is drawn.
package u7;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class RemoteDelegate {
    public int clears;
    public final List<v7.Marker> markers = new ArrayList<>();
    /** Camera updates in order, moved or animated (their wrapper: a LatLng, or "zoomIn"). */
    public final List<Object> camera = new ArrayList<>();

    public void clear() throws RemoteException {
        clears++;
        markers.clear();
    }

    public void addMarker(v7.Marker marker) throws RemoteException {
        markers.add(marker);
    }

    public void moveCamera(Object update) throws RemoteException {
        camera.add(update);
    }

    public void animateCamera(Object update) throws RemoteException {
        camera.add(update);
    }
}
