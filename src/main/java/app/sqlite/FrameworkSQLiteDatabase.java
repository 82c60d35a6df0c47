/*
 * Wraps an SQLiteDatabase so callers can use the SupportDatabase type; transactions, execSQL and
 * close pass straight through. A plain SQL string is wrapped in BindingOrQuery and run like any
 * other DatabaseFactory query.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.measurement.BindingOrQuery;

import app.database.DatabaseFactory;
import app.database.SupportDatabase;

/**
 * Delegates all calls to an implementation of {@link SQLiteDatabase}.
 */
public final class FrameworkSQLiteDatabase implements SupportDatabase {
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        database = delegate;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void close() {
        database.close();
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String query) {
        return query(new BindingOrQuery(query));
    }

    public Cursor query(DatabaseFactory query) {
        // The query's getName supplies the SQL, with a QueryCursorFactory for the cursor, no
        // selection arguments and a null edit table.
        return database.rawQueryWithFactory(
                new QueryCursorFactory(query, 0), query.getName(), NO_ARGS, null);
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }
}
