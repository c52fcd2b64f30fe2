// Stand-in for a datatransport provider under an R8 name (not served here); only the members the app's merged code calls.
package te;

public interface Provider {
    Object get();
}
