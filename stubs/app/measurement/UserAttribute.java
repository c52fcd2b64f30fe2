// Stand-in for Google Analytics measurement's user property (not served here); only the members the app's merged code calls.
package app.measurement;

public final class UserAttribute {
    public String name;

    public Object getValue() {
        return null;
    }
}
