// Stand-in for a Snackbar-like library's base notice (its internals were never built into the app; ActionClickListener default kind).
package app.notice;

public class TransientNotice {
    public void dismissWith(int event) {
    }
}
