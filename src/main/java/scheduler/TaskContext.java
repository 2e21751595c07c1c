package scheduler;

/** A task's context: its mode is 1 for work that may block a thread and 0 for work that does not. */
public final class TaskContext {
    /**
     * Shared instances; dispatch sends only mode 1 to the blocking pool.
     */
    public static final TaskContext nonBlockingContext = new TaskContext(0);
    public static final TaskContext blockingContext = new TaskContext(1);

    public final int taskMode;

    public TaskContext(int taskMode) {
        this.taskMode = taskMode;
    }
}
