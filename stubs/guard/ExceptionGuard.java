// Stand-in for the Facebook SDK's crash shield as the codeless view indexer calls it (not served here); only the called members.
package guard;

public final class ExceptionGuard {
    public static boolean isCrashing(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable th) {
    }
}
