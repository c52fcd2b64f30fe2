// Stand-in for Firebase Remote Config's settings and their builder, under the R8 name the app uses (not served here).
package androidx.emoji2.text;

public final class y_2 {
    /** The minimum time between fetches, in seconds. */
    public long b;

    public y_2() {
    }

    public y_2(y_2 builder) {
        this.b = builder.b;
    }
}
