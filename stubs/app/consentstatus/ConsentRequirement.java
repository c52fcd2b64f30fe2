// Stand-in for the consent SDK's privacy options requirement (not served here); only the members the app's merged code calls.
package app.consentstatus;

public enum ConsentRequirement {
    NOT_REQUIRED
}
