/*
 * Lets repeated calls reuse one compiled statement. The caller that wins the atomic flag gets the
 * cached statement, which is compiled on first use. Callers that arrive while the flag is held
 * each get a separately compiled statement.
 */
package room;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sqlite.SQLiteStatementWrapper;

/**
 * One compiled statement shared by the calls of a data-access method: acquire hands it out when
 * it is free, otherwise a fresh one; release frees it again.
 */
public abstract class SharedStatement {
    public final Database database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SQLiteStatementWrapper statement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SQLiteStatementWrapper acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    public void release(SQLiteStatementWrapper released) {
        // Only the cached statement clears the flag. A fresh statement that was handed to a
        // concurrent caller leaves the flag untouched.
        if (released == statement) {
            lock.set(false);
        }
    }
}
