// Stand-in for a Google Mobile Ads parcelable (not served here); only the members the app's merged code calls.
package app.util;

public final class TokenInfo {
    public TokenInfo(String token, int value) {
    }
}
