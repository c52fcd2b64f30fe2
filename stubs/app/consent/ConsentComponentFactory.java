// Stand-in for the consent SDK's component factory (not served here); only the members the app's merged code calls.
package app.consent;

public final class ConsentComponentFactory {
}
