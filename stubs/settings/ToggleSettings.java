// Stand-in for Google Mobile Ads' interstitial parameters parcelable (not served here); only the members the app's merged code calls.
package settings;

public final class ToggleSettings {
    public ToggleSettings(boolean first, boolean second, String text, boolean third, float ratio, int count, boolean fourth, boolean fifth, boolean sixth) {
    }
}
