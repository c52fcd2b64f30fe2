// Stand-in for Glide's bitmap key pool under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package k3;

public final class BitmapKeyPool implements l0.BaseKeyPool {
    public BitmapKeyPool(int kind) {
    }

    @Override
    public Object obtain() {
        return null;
    }
}
