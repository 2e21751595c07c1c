/*
 * Final concrete subclass of DispatcherBase that adds no members of its own.
 */
package scheduler;

public final class DefaultDispatcher extends support.DispatcherBase {
}
