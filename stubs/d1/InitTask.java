// Stand-in for the Facebook SDK's renamed init task (not served here); only the members the app's merged code calls.
package d1;

import java.util.concurrent.Callable;

public final class InitTask implements Callable<Object> {
    public InitTask(Object helper, com.facebook.InitRequest request, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
