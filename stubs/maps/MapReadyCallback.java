// Stand-in for Google Maps' OnMapReadyCallback (not served here); the map is the merged GoogleMap, WorkHelper kind 19.
package maps;

import app.work.WorkHelper;

public interface MapReadyCallback {
    void onMapReady(WorkHelper map);
}
