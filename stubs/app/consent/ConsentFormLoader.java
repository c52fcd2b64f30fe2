// Stand-in for the consent SDK's component loader (not served here); only the members the app's merged code calls.
package app.consent;

public interface ConsentFormLoader {
    Object load();
}
