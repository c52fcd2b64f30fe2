// Stand-in for a base class of a merged library, origin unknown (not served here); only the members the app's merged code calls.
package core;

public abstract class Core {
    protected Core(int mode) {
    }
}
