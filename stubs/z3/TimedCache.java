// Stand-in for Glide's LruCache under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package z3;

public final class TimedCache {
    public TimedCache(long size) {
    }

    public Object get(Object key) {
        return null;
    }

    public void put(Object key, Object value) {
    }
}
