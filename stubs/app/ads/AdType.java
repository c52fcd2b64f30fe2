// Stand-in for Google Mobile Ads' ad format (not served here); only the members the app's merged code calls.
package app.ads;

public enum AdType {
    BANNER
}
