// Stand-in for a renamed consent SDK pair merged under an androidx name (not served here); only the members the app's merged code calls.
package androidx.appcompat.widget;

public final class g4_2 {
    public Object w;

    public g4_2(Object first, Object second) {
    }
}
