// Stand-in for the Facebook SDK's validator (not served here); only the members the app's merged code calls.
package app.validate;

public final class SdkValidator {
    public static void checkInitialized() {
    }
}
