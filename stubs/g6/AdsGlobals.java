// Stand-in for Google Mobile Ads' global singleton (not served here); only the members the app's merged code calls.
package g6;

import android.content.Context;

import app.util.Utils;

public final class AdsGlobals {
    public static AdsGlobals instance;
    public Access access;
    public Utils utils;
    public Flags flags;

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
