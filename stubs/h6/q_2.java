// Stand-in for Google Mobile Ads' renamed flag store (not served here); only the members the app's merged code calls.
package h6;

import com.google.android.gms.internal.ads.ye_2;

public final class q_2 {
    public static q_2 d;
    public Store c;

    public static final class Store {
        public Object a(ye_2 flag) {
            return null;
        }
    }
}
