/*
 * Task that runs a wrapped Runnable. toString shows the block's class, its hex address, the
 * submission time and the context.
 */
package scheduler;

import coroutines.DebugStrings;

public final class TaskImpl extends Task {

    public TaskImpl(Runnable runnable, long l, TaskContext taskContext) {
        super(l, taskContext);
        block = runnable;
    }

    @Override
    public final void run() {
        try {
            block.run();
        } finally {
            // Runs after the block whether or not it threw; it only dereferences taskContext, so a
            // null context throws here.
            taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        return "Task[" + block.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(block) + ", " + submissionTime + ", " + taskContext + ']';
    }

    public final Runnable block;
}
