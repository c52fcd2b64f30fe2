// Stand-in for the OneSignal debug-manager type (push SDK not served here).
package logging;

public interface PushDebugManager {
}
