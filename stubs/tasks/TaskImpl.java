// Stand-in for the Play-services Tasks API's task (not served here): a result or an error that arrives once, then goes to the queued listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl {
    public final List<QueuedCompleteListener> listenerQueue = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.finish(result, null);
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns the stored value even for a failed or unfinished task, where Play services throws
     * instead.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * A second call overwrites result and exception and completes again, whereas the Play-services
     * task throws once it is already complete.
     */
    public void finish(Object result, Exception exception) {
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        List<QueuedCompleteListener> ready;
        synchronized (this) {
            if (!complete) return;
            ready = new ArrayList<>(listenerQueue);
            listenerQueue.clear();
        }
        for (QueuedCompleteListener listener : ready) listener.deliver(this);
    }

    private void whenDone(Executor executor, OnCompleteListener listener) {
        synchronized (this) {
            listenerQueue.add(new QueuedCompleteListener(executor, listener));
        }
        flushIfComplete();
    }

    public TaskImpl chainWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        whenDone(executor, done -> {
            try {
                continuation.then(done).whenDone(Runnable::run, t -> next.finish(t.getResult(), t.getException()));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    public TaskImpl chainOnSuccess(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        whenDone(executor, done -> {
            if (!done.isSuccessful()) {
                next.finish(null, done.getException());
                return;
            }
            try {
                continuation.then(done.getResult()).whenDone(Runnable::run, t -> next.finish(t.getResult(), t.getException()));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }
}
