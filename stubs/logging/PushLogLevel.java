// Stand-in for the OneSignal log levels (push SDK not served here).
package logging;

public enum PushLogLevel {
    VERBOSE
}
