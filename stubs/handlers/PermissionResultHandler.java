// Stand-in for the push SDK's permission-result consumer (push SDK not served here).
package handlers;

public final class PermissionResultHandler {
}
