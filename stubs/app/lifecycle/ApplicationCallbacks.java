// Stand-in for a merged library's callbacks, origin unknown (not served here); only the members the app's merged code calls.
package app.lifecycle;

public final class ApplicationCallbacks {
}
