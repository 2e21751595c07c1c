package scheduler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs dispatched tasks on daemon worker threads named after the scheduler: non-blocking tasks on
 * corePoolSize threads, blocking ones on up to maxPoolSize more. Idle workers end after the
 * keep-alive time.
 */
public final class CoroutineScheduler {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    private final ThreadPoolExecutor cpu;
    private final ThreadPoolExecutor blocking;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // One counter for both pools, so worker names never repeat, e.g.
        // "DefaultDispatcher-worker-3".
        AtomicInteger workers = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, schedulerName + "-worker-" + workers.incrementAndGet());
            // Daemon workers never keep the process alive.
            thread.setDaemon(true);
            return thread;
        };
        // Fixed at corePoolSize threads with an unbounded queue: extra tasks wait rather than add
        // threads.
        cpu = new ThreadPoolExecutor(corePoolSize, corePoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), factory);
        // Lets even core threads end after the keep-alive, so an idle scheduler holds no threads.
        cpu.allowCoreThreadTimeOut(true);
        // With no queue and no core threads, each task gets an idle worker or a new thread until
        // maxPoolSize are busy; past that execute() rejects the task.
        blocking = new ThreadPoolExecutor(0, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new SynchronousQueue<>(), factory);
    }

    /** Runs block on a worker; a block that is already a Task is stamped anew rather than wrapped. */
    public final void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        long now = System.nanoTime();
        Task task;
        // Reusing the Task keeps one object per run and resets its submission time to now.
        if (block instanceof Task) {
            task = (Task) block;
            task.submissionTime = now;
            task.taskContext = taskContext;
        } else {
            task = new TaskImpl(block, now, taskContext);
        }
        (taskContext.taskMode == 1 ? blocking : cpu).execute(task);
    }
}
