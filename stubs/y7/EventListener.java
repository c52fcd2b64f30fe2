// Stand-in for Google Analytics measurement's provider interface (not served here); only the members the app's merged code calls.
package y7;

public interface EventListener {
    Object get();
}
