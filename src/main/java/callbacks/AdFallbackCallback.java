package callbacks;

/**
 * What runs after an interstitial: at once when no ad is shown, or when the shown ad closes.
 */
public abstract class AdFallbackCallback {
    public abstract void proceed();
}
