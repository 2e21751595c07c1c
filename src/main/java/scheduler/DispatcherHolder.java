/*
 * Holds one eagerly created instance in INSTANCE and no other state.
 */
package scheduler;

public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE;

    static {
        INSTANCE = new DispatcherHolder();
    }
}
