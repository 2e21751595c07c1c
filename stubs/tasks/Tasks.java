package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Firebase's Tasks factory (Firebase is not served by any registry). */
public final class Tasks {
    private Tasks() {
    }

    public static TaskResult forResult(Object result) {
        TaskResult task = new TaskResult();
        task.complete(result, null);
        return task;
    }

    public static TaskResult forException(Exception exception) {
        TaskResult task = new TaskResult();
        task.complete(null, exception);
        return task;
    }

    /** Runs callable on executor; the task completes with what it returns or throws. */
    public static TaskResult call(Executor executor, Callable<?> callable) {
        TaskResult task = new TaskResult();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
