/*
 * Target for binding statement arguments by position. The position comes last for doubles and
 * strings, but first for nulls and longs.
 */
package database;

import java.io.Closeable;

public abstract interface SqlProgram extends Closeable {

    abstract void bindNull(int index);

    public abstract void bindLong(int index, long j);

    public abstract void bindDouble(double d, int index);

    public abstract void bindString(String str, int index);

    public abstract void bindBlob(int value, byte[] bArr);
}
