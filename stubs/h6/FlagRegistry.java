// Stand-in for Google Mobile Ads' flag store (not served here); only the members the app's merged code calls.
package h6;

import com.google.android.gms.internal.ads.Flag;

public final class FlagRegistry {
    public static FlagRegistry instance;
    public Store store;

    public static final class Store {
        public Object get(Flag flag) {
            return null;
        }
    }
}
