// Stand-in for Google Maps' marker delegate interface (not served here); only the members the app's merged code calls.
package q7;

public interface IMarkerDelegate {
}
