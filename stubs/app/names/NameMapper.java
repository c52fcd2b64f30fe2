// Stand-in for Google Analytics measurement's event name mapper (not served here); only the members the app's merged code calls.
package app.names;

public final class NameMapper {
    public static String map(String name, String[] from, String[] to) {
        return null;
    }
}
