// Part of the stand-in for the Play-services Tasks API (not served here): a completion listener and the executor it runs on; cancel() drops it.
package tasks;

import java.util.concurrent.Executor;

public class QueuedCompleteListener {
    private final Executor executor;
    private OnCompleteListener listener;

    public QueuedCompleteListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public synchronized void cancel() {
        listener = null;
    }

    void deliver(TaskImpl task) {
        executor.execute(() -> {
            OnCompleteListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) current.onComplete(task);
        });
    }
}
