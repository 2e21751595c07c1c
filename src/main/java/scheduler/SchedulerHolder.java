package scheduler;

/** The shared default dispatcher, whose scheduler also runs the blocking work. */
public final class SchedulerHolder {
    /**
     * Built once when the class loads and shared for the life of the process.
     */
    public static final SchedulerDispatcher scheduler = new DefaultDispatcher();
}
