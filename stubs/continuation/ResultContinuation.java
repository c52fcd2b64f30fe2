// Stand-in for a Firebase Remote Config step that turns a fetch result into "done" (not served here).
package continuation;

import tasks.SuccessContinuation;
import tasks.TaskImpl;

public final class ResultContinuation implements SuccessContinuation {
    public ResultContinuation(int kind) {
    }

    @Override
    public TaskImpl then(Object result) {
        return TaskImpl.forResult(null);
    }
}
