// Stand-in for WorkManager's result future (not served here); only the members the app's merged code calls.
package app.future;

import java.util.concurrent.ExecutionException;

public interface ResultFuture {
    Object get() throws InterruptedException, ExecutionException;
}
