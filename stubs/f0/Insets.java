// Stand-in for androidx.core's Insets under an R8 package, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package f0;

public final class Insets {
    public int top;
    public int left;
    public int right;
    public int bottom;
}
