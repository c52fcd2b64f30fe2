// Stand-in for the consent SDK's info update listener (not served here); only the members the app's merged code calls.
package app.consentstatus;

public interface ConsentInfoListener {
}
