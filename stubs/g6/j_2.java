// Stand-in for Google Mobile Ads' renamed global singleton (not served here); only the members the app's merged code calls.
package g6;

import android.content.Context;

import app.util.Utils;

public final class j_2 {
    public static j_2 A;
    public Access m;
    public Utils c;
    public Flags g;

    public static final class Access {
        public boolean isAllowed(Context context, String firstId, String secondId) {
            return false;
        }

        public void requestAccess(Context context, String firstId, String secondId) {
        }
    }

    public static final class Flags {
        public Flags b() {
            return this;
        }

        public void e(boolean value) {
        }
    }
}
