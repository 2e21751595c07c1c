package callbacks;

import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.Tasks;

/** Stand-in for Firebase Remote Config (not served by any registry): ends a fetch with its response. */
public class ResultContinuation implements TaskContinuation {
    public final int kind;
    public final Object response;

    public ResultContinuation(int kind, Object response) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public Object then(TaskResult task) {
        return Tasks.forResult(response);
    }
}
