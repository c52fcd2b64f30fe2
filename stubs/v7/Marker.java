// Stand-in for Google Maps' MarkerOptions (not served here); only the members the app's merged code calls.
package v7;

public final class Marker {
}
