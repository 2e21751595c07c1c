package compat;

/** Guards the lazily built tables of the context helpers. */
public final class ContextHelper {
    /**
     * This is one shared monitor; synchronize on it while building a table.
     */
    public static final Object lock = new Object();
}
