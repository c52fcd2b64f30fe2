// Stand-in for the Facebook SDK's renamed share builder base (not served here); only the members the app's merged code calls.
package l0;

public class h_2 {
    public Object t;

    public h_2(int kind) {
    }

    public h_2(int kind, Object value) {
    }
}
