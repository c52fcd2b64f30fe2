// Stand-in for a Play services base parcelable (not served here); only the members the app's merged code calls.
package common;

public final class VersionInfo {
    public VersionInfo(int first, int second, String text, boolean flag) {
    }
}
