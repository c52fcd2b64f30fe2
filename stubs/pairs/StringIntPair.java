// Stand-in for a Play services parcelable of a string and a number (not served here); only the members the app's merged code calls.
package pairs;

public final class StringIntPair {
    public StringIntPair(String text, int number) {
    }
}
