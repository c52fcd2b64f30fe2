// Stand-in for Glide's pool factory helper under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package b2;

public final class LiveThemeAdapter {
    public static Object threadSafePool(int size, q9.PoolFactory factory) {
        return null;
    }
}
