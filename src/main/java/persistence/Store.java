/*
 * Owns one SQLite database at schema version 1 with three tables: events waiting to go, transport
 * contexts, and counts of dropped events per log source and reason. Work on the database is
 * packaged as Callback objects such as CutoffOperation and StoreOperation and run through
 * runInTransaction, which commits only when the step returns normally. Cursor reads go through
 * tryWithCursor, so the cursor is closed on every path.
 */
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import clock.Clock;
import handlers.CursorHandler;
import transport.EventEncoding;

/** The event store: events waiting for upload, their transport contexts and dropped-event counts. */
public final class Store {
    public static final EventEncoding ENCODING = new EventEncoding("proto");

    public final Clock clock;
    public final Config config;
    public final SQLiteOpenHelper helper;

    public Store(Context context, String name, Clock clock, Config config) {
        this.clock = clock;
        this.config = config;
        // SQLiteOpenHelper runs onCreate only when the database file does not exist yet, so
        // editing these statements does not change a database that is already installed.
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDb() {
        // SQLiteOpenHelper keeps the database it opened, so repeated calls return the same
        // connection instead of reopening it.
        return helper.getWritableDatabase();
    }

    /** Runs the step on the database in one transaction and returns its result. */
    public Object runInTransaction(Object step) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            // A step that throws skips setTransactionSuccessful, so endTransaction rolls its
            // changes back; step must be a Callback or this cast fails before any work is done.
            Object result = ((Callback) step).apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Hands the cursor to the handler and closes it afterwards. */
    public static Object tryWithCursor(Cursor cursor, CursorHandler handler) {
        try {
            return handler.apply(cursor);
        } finally {
            // This runs whether the handler returns or throws, so the caller never owns the cursor
            // after this call.
            cursor.close();
        }
    }

    /** Store limits: events older than maxAgeMillis are cleaned up. */
    public static final class Config {
        public final long maxAgeMillis;

        public Config(long maxAgeMillis) {
            this.maxAgeMillis = maxAgeMillis;
        }
    }
}
