// Stand-in for Google Analytics measurement's app metadata (not served here); only the members the app's merged code calls.
package app.measurement;

public final class AppMetadata {
    public String packageName;
    public Object appId;
}
