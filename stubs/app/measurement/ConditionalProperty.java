// Stand-in for Google Analytics measurement's conditional user property (not served here); only the members the app's merged code calls.
package app.measurement;

public final class ConditionalProperty {
    public UserAttribute userAttribute;
}
