// Stand-in for Google Maps' MarkerOptions (not served here); only the members the app's merged code uses.
package v7;

import com.google.android.gms.maps.model.LatLng;

public final class Marker {
    public LatLng position;
    public String title;
}
