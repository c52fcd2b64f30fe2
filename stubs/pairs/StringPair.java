// Stand-in for a Play services parcelable of a string pair (not served here); only the members the app's merged code calls.
package pairs;

public final class StringPair {
    public StringPair(String first, String second) {
    }
}
