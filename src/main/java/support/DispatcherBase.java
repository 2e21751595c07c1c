package support;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import scheduler.SchedulerDispatcher;

/** The default dispatcher's scheduler: a worker per processor (at least two), named "DefaultDispatcher". */
public class DispatcherBase extends SchedulerDispatcher {
    public DispatcherBase() {
        // E.g. 8 processors give 8 core workers and 1 processor gives 2; idle workers end after 60
        // s.
        super(Math.max(2, Runtime.getRuntime().availableProcessors()), 2097150, TimeUnit.SECONDS.toNanos(60), "DefaultDispatcher");
    }

    @Override
    public Executor getExecutor() {
        // Tasks given to this Executor run with an empty coroutine context.
        return runnable -> dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    /** The shared default dispatcher lives as long as the process. */
    @Override
    public void close() {
        throw new UnsupportedOperationException("The default dispatcher cannot be closed");
    }
}
