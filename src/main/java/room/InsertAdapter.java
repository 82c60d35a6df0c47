/*
 * insert takes the shared statement, lets the subclass bind the entity, executes the insert, and
 * then hands the statement back.
 */
package room;

import app.sqlite.SQLiteStatementWrapper;

/** Inserts one entity through a shared statement. */
public abstract class InsertAdapter extends SharedStatement {

    public InsertAdapter(Database database) {
        super(database);
    }

    public abstract void bind(SQLiteStatementWrapper statement, Object entity);

    public final void insert(Object entity) {
        SQLiteStatementWrapper statement = acquire();
        try {
            bind(statement, entity);
            statement.statement.executeInsert();
        } finally {
            // This is in finally so that a failing bind or insert still frees the shared statement
            // for the next call.
            release(statement);
        }
    }
}
