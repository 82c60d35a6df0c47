/*
 * Builds standard SQLiteCursors, but first hands the compiled SQLiteQuery, wrapped in an
 * SQLiteProgramWrapper, to query's setOpenCallback, so the query can bind its arguments to that
 * program.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.database.DatabaseFactory;

/**
 * Makes the cursor of a query, letting the query bind its arguments to the compiled program first.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final DatabaseFactory query;
    public final int kind;

    public QueryCursorFactory(DatabaseFactory query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery program) {
        // This runs before the cursor is created, so the query has the program in hand before the
        // cursor exists.
        query.setOpenCallback(new SQLiteProgramWrapper(program));
        return new SQLiteCursor(masterQuery, editTable, program);
    }
}
