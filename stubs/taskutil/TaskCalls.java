// Stand-in for the Play-services Tasks.call (not served here): runs the callable on the executor; the task gets its result.
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

public final class TaskCalls {
    public static TaskImpl call(Callable callable, Executor executor) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }
}
