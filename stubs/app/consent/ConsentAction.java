// Stand-in for the consent SDK's action handler (not served here); only the members the app's merged code calls.
package app.consent;

import java.util.concurrent.Executor;

public interface ConsentAction {
    Executor executor();
}
