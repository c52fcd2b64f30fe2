// Stand-in for a string helper merged under an androidx name (not served here); only the members the app's merged code calls.
package androidx.activity;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
