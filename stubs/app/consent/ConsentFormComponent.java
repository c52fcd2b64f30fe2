// Stand-in for the consent SDK's form component (not served here); only the members the app's merged code calls.
package app.consent;

public final class ConsentFormComponent {
    public ConsentFormResources resources;
    public Object factory;
}
