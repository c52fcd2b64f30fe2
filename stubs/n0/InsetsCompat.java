// Stand-in for androidx.core's window insets implementation under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package n0;

public class InsetsCompat {
    public f0.Insets getInsets(int type) {
        return null;
    }
}
