// Stand-in for the consent SDK's info update result (not served here); only the members the app's merged code calls.
package app.consentresult;

public final class ConsentResult {
    public Object requirement;
}
