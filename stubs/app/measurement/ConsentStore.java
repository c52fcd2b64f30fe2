// Stand-in for Google Analytics measurement's consent store (not served here); only the members the app's merged code calls.
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentStore {
    public final AtomicReference appInstanceId = new AtomicReference();
}
