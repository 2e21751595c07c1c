/*
 * Pairs SQL text with a step that binds its arguments into a program.
 */
package database;

public abstract interface SqlQuery {

    abstract String getSql();

    public abstract void bindTo(SqlProgram bindingProvider);
}
