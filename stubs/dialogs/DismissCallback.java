// Stand-in for a library's dialog-dismissed callback that R8 merged into DismissTimerTask's never-built mode 1 (library not identified; not served here).
package dialogs;

public interface DismissCallback {
    void onDismissed();
}
