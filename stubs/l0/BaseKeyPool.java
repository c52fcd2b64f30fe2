// Stand-in for Glide's BaseKeyPool under an R8 name, a package-private class of the served jar; only the members the app's merged code calls.
package l0;

public interface BaseKeyPool {
    Object obtain();
}
