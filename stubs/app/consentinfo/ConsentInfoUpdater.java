// Stand-in for the consent SDK's info updater (not served here); only the members the app's merged code calls.
package app.consentinfo;

public final class ConsentInfoUpdater {
    public Object handler;
    public Object formManager;
}
