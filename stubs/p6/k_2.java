// Stand-in for Google Mobile Ads' renamed service (not served here); only the members the app's merged code calls.
package p6;

import com.google.android.gms.internal.ads.zb0;

public final class k_2 {
    public k_2(zb0 dependency) {
    }
}
