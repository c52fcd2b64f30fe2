// Stand-in for a renamed merged library class, origin unknown (not served here); only the members the app's merged code calls.
package g5;

public final class e_2 {
    public e_2(int kind, Object value) {
    }
}
