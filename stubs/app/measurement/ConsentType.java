// Stand-in for Google Analytics measurement's consent type (not served here); only the members the app's merged code calls.
package app.measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
