package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's Task (Firebase is not served by any registry): a result or a failure
 * that arrives once, and the steps that wait for it.
 */
public final class TaskResult {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        // Null before completion or on failure, where Firebase's getResult throws.
        return result;
    }

    public void complete(Object result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            // A second call overwrites the first; Firebase's setResult throws instead.
            this.complete = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        ready.forEach(Runnable::run);
    }

    private void whenComplete(Runnable step) {
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return;
            }
        }
        step.run();
    }

    /** Runs continuation on executor once this task is complete; the task it returns completes the result. */
    public TaskResult continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskResult next = new TaskResult();
        whenComplete(() -> executor.execute(() -> {
            try {
                TaskResult step = (TaskResult) continuation.then(this);
                step.whenComplete(() -> next.complete(step.getResult(), step.getException()));
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }
}
