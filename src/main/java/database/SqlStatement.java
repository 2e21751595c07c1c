/*
 * Compiled, bindable statement that runs as an update/delete returning an int, or as an insert
 * returning a long.
 */
package database;

public abstract interface SqlStatement extends SqlProgram {

    abstract int executeUpdateDelete();

    public abstract long executeInsert();
}
