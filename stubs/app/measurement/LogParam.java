// Stand-in for Google Analytics measurement's log parameter (not served here); only the members the app's merged code calls.
package app.measurement;

public final class LogParam {
}
