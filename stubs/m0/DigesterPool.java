// Stand-in for androidx.core's Pools.Pool under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package m0;

public interface DigesterPool {
    Object acquire();

    void release(Object instance);
}
