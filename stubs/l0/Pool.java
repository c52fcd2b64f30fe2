// Stand-in for Glide's key pool base under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package l0;

public interface Pool {
    Object obtain();
}
