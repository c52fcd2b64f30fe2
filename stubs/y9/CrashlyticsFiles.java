// Stand-in for Crashlytics' file store (not served here); only the members the app's merged code calls.
package y9;

public final class CrashlyticsFiles {
    public Object rootDir;
}
