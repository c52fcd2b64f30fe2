// Stand-in for a merged library's connection settings, origin unknown (not served here); only the members the app's merged code calls.
package transport;

public final class ConnectionConfig {
}
