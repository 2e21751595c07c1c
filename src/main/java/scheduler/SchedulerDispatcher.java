/*
 * Coroutine dispatcher backed by its own CoroutineScheduler, built from pool sizes, an idle
 * keep-alive in nanoseconds and a name. dispatch ignores the coroutine context and sends every
 * runnable with the non-blocking task context.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {

    public final CoroutineScheduler scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String str) {
        scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, str);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        scheduler.dispatch(runnable, TaskContext.nonBlockingContext, false);
    }
}
