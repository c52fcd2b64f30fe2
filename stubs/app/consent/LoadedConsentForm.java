// Stand-in for the consent SDK's loaded form (not served here); only the members the app's merged code calls.
package app.consent;

public final class LoadedConsentForm {
    public boolean preloaded;
}
