/*
 * Dispatcher that sends every runnable to the shared scheduler in SchedulerHolder with the
 * blocking task context, ignoring the coroutine context. INSTANCE is its single static copy,
 * created when the class loads.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UnconfinedDispatcher extends CoroutineDispatcher {

    public UnconfinedDispatcher() {
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        SchedulerDispatcher schedulerDispatcher = SchedulerHolder.scheduler;
        // Unlike SchedulerDispatcher, tasks go in with the blocking context rather than the
        // non-blocking one.
        TaskContext taskContext = TaskContext.blockingContext;
        schedulerDispatcher.scheduler.dispatch(runnable, taskContext, false);
    }

    public static final UnconfinedDispatcher INSTANCE;

    static {
        UnconfinedDispatcher INSTANCE2 = new UnconfinedDispatcher();
        INSTANCE = INSTANCE2;
    }
}
