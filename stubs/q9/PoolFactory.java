// Stand-in for Glide's digester pool factory under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package q9;

public final class PoolFactory {
    public PoolFactory(int kind, Object owner) {
    }
}
