// Stand-in for Google Mobile Ads' query info generator (not served here); only the members the app's merged code calls.
package app.queryinfo;

import android.content.Context;

import app.ads.AdQuery;
import app.ads.AdType;

public final class QueryGenerator {
    public static void generate(Context context, AdType format, AdQuery query, QueryCallback callback) {
    }
}
