// Stand-in for Google Mobile Ads' ad request (not served here); only the members the app's merged code calls.
package app.ads;

public final class AdQuery {
    public AdQuery(AdQueryBuilder builder) {
    }
}
