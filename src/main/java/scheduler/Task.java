/*
 * Runnable unit of scheduler work, stamped with its submission time in nanoseconds and the task
 * context that holds its mode.
 */
package scheduler;

public abstract class Task implements Runnable {

    public Task(long nanoTime, TaskContext taskContext) {
        submissionTime = nanoTime;
        this.taskContext = taskContext;
    }

    public long submissionTime;

    public TaskContext taskContext;
}
