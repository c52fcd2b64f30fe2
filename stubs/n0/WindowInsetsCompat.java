// Stand-in for androidx.core's WindowInsetsCompat under an R8 package, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package n0;

public class WindowInsetsCompat {
    public InsetsCompat impl;

    public int getSystemWindowInsetBottom() {
        return 0;
    }
}
