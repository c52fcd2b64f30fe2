// Part of the stand-in for the Play-services Tasks API (not served here): drops an activity's task listeners when the activity stops.
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.LifecycleHolderFragment;

public final class TaskOnStopCallback implements Runnable {
    public final List<WeakReference<QueuedCompleteListener>> listeners = new ArrayList<>();

    public TaskOnStopCallback(LifecycleHolderFragment fragment) {
        fragment.callbacks.put("TaskOnStopCallback", this);
    }

    @Override
    public void run() {
        synchronized (listeners) {
            for (WeakReference<QueuedCompleteListener> reference : listeners) {
                QueuedCompleteListener listener = reference.get();
                if (listener != null) listener.cancel();
            }
            listeners.clear();
        }
    }
}
