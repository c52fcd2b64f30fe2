// Stand-in for Google Mobile Ads' ad request builder (not served here); only the members the app's merged code calls.
package app.ads;

import android.os.Bundle;

public final class AdQueryBuilder {
    public void setExtras(Bundle extras) {
    }
}
