// Stand-in for a Snackbar-like library's action notice (its internals were never built into the app; ActionClickListener default kind).
package app.notice;

public class ActionNotice extends TransientNotice {
    public static final int[] BUTTON_ATTRS = new int[0];
}
