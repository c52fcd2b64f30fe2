// Stand-in for Google Maps' map delegate proxy (not served here); only the members the app's merged code calls.
package u7;

import com.google.android.gms.internal.ads.ra_2;

public class RemoteDelegate extends ra_2 {
}
