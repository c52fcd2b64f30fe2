// Stand-in for a renamed string helper merged under an androidx name (not served here); only the members the app's merged code calls.
package androidx.activity;

public final class d_2 {
    public static String w(String first, String second, String third) {
        return first + second + third;
    }
}
