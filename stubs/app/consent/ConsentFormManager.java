// Stand-in for the consent SDK's form manager (not served here); only the members the app's merged code calls.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    public final AtomicReference formResources = new AtomicReference();
    public ConsentFormLoader componentLoader;
}
