// Stand-in for Glide's FactoryPools under an R8 name, taking the merged factory q9.PoolFactory that the served class can't take; only the members the app's merged code calls.
package b2;

public final class FactoryPools {
    public static Object threadSafe(int size, q9.PoolFactory factory) {
        return null;
    }
}
