/*
 * Wraps an SQLiteDatabase so that generated data-access code compiles statements, runs queries and
 * brackets transactions through one object, which checks the calling thread first. Queries go
 * through query(BoundQuery), which binds the arguments inside the cursor factory. Statements go
 * through compileStatement, which wraps each one in an SQLiteStatementWrapper.
 */
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.sqlite.SQLiteStatementWrapper;

/** A database that generated data-access code runs its statements and transactions on. */
public class Database {
    public final SQLiteDatabase db;
    /** Set while a suspending transaction runs on this thread. */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();
    public boolean allowMainThreadQueries;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void assertNotMainThread() {
        // Comparing loopers tells whether the caller is on the main thread. A thread with no
        // looper gets null from myLooper, which never equals the main looper, so that thread
        // passes.
        if (!allowMainThreadQueries && Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspending() {
        // Fails only when both conditions hold: a transaction is open on the database, and this
        // thread has a suspending transaction id set.
        if (db.inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public void beginTransaction() {
        assertNotMainThread();
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public SQLiteStatementWrapper compileStatement(String sql) {
        assertNotMainThread();
        return new SQLiteStatementWrapper(db.compileStatement(sql));
    }

    /** Runs the query with its bound arguments. */
    public Cursor query(BoundQuery query) {
        assertNotMainThread();
        // The factory binds the arguments when the query is compiled, so null is passed for both
        // the selection arguments and the edit table.
        return db.rawQueryWithFactory((database, driver, table, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, table, sqliteQuery);
        }, query.sql, null, null);
    }
}
