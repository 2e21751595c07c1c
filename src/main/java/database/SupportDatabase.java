/*
 * Closeable database abstraction. It covers transactions (begin, mark successful, end, state
 * checks), compiled statements, raw SQL execution, and cursor queries built from SqlQuery objects.
 */
package database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public abstract interface SupportDatabase extends Closeable {

    public abstract void beginTransaction();

    public abstract void beginTransactionNonExclusive();

    public abstract boolean inTransaction();

    public abstract boolean isOpen();

    public abstract void setTransactionSuccessful();

    public abstract SqlStatement compileStatement(String query);

    public abstract void endTransaction();

    public abstract boolean isDbLockedByCurrentThread();

    public abstract Cursor query(SqlQuery supportSQLiteQuery);

    /**
     * Same as query, but it also takes a CancellationSignal.
     */
    public abstract Cursor queryWithSignal(SqlQuery supportSQLiteQuery, CancellationSignal cancellationSignal);

    public abstract void execSQL(String str);
}
