/*
 * Immutable bundle handed to an OpenHelperFactory to build an OpenHelper. It holds the context,
 * the database name, the open callback, and the in-memory and write-ahead logging flags.
 */
package database;

import android.content.Context;

import callbacks.OpenCallback;

import checks.NullChecks;

public final class DatabaseConfiguration {

    public DatabaseConfiguration(Context context, String name, OpenCallback openCallback, boolean isInMemoryDB, boolean useWriteAheadLogging) {
        super();
        // Only context is null-checked; name and callback are stored as given.
        NullChecks.checkParameter("context", context);

        this.context = context;
        this.name = name;
        callback = openCallback;
        // temporary holds the isInMemoryDB argument.
        temporary = isInMemoryDB;
        writeAheadLogging = useWriteAheadLogging;
    }

    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean temporary;
    public final boolean writeAheadLogging;
}
