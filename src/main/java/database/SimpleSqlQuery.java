/*
 * SqlQuery with fixed SQL text and no arguments, so bindTo binds nothing.
 */
package database;

import checks.NullChecks;

public final class SimpleSqlQuery implements SqlQuery {
    public SimpleSqlQuery(String query) {
        super();
        NullChecks.checkParameter("query", query);

        sql = query;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqlProgram program) {
    }

    /**
     * Skips the null check and leaves sql null until it is assigned.
     */
    public SimpleSqlQuery() {
    }

    public String sql;
}
