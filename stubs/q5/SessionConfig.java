// Stand-in for a datatransport session config under an R8 name (not served here); only the members the app's merged code calls.
package q5;

public final class SessionConfig {
}
