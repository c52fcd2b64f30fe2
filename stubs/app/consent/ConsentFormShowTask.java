// Stand-in for the consent SDK's form task (not served here); only the members the app's merged code calls.
package app.consent;

public final class ConsentFormShowTask implements Runnable {
    public ConsentFormShowTask(ConsentFormManager manager, int kind, LoadedConsentForm form) {
    }

    @Override
    public void run() {
    }
}
