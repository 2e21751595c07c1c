/*
 * Closeable handle that supplies the database and turns write-ahead logging on or off.
 */
package database;

import java.io.Closeable;

public abstract interface OpenHelper extends Closeable {

    public abstract SupportDatabase getDatabase();

    public abstract void setWriteAheadLoggingEnabled(boolean z);
}
