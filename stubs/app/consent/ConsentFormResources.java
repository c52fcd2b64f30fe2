// Stand-in for the consent SDK's form resources (not served here); only the members the app's merged code calls.
package app.consent;

public final class ConsentFormResources {
}
