/*
 * Adds executeUpdateDelete to the program wrapper by keeping a typed SQLiteStatement reference;
 * the method returns how many rows the statement changed.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
