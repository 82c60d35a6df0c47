/*
 * Wraps each SQLiteDatabase the framework opens in a FrameworkSQLiteDatabase and caches that
 * wrapper in dbRef[0]. The same one-slot array goes to the DatabaseCorruptionHandler, so the
 * helper and the handler see one wrapper. getWritableDatabase runs onCreate or onUpgrade first,
 * and those callbacks fill dbRef, so getSupportDatabase hands out the very wrapper the callback
 * worked on. close empties the slot, which forces a new wrapper on the next open.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.SupportDatabase;
import callback.DatabaseCallback;

/**
 * The framework open helper behind {@link FrameworkOpenHelper}: creation and upgrades go to the
 * callback, and dbRef[0] holds the wrapper of the open database.
 */
public final class FrameworkSQLiteOpenHelper extends SQLiteOpenHelper {
    public final FrameworkSQLiteDatabase[] dbRef;
    public final DatabaseCallback callback;

    public FrameworkSQLiteOpenHelper(Context context, String name, FrameworkSQLiteDatabase[] dbRef, DatabaseCallback callback) {
        // A null cursor factory keeps the default cursors; callback.version decides whether the
        // framework calls onCreate or onUpgrade.
        super(context, name, null, callback.version, new DatabaseCorruptionHandler(callback, dbRef));
        this.dbRef = dbRef;
        this.callback = callback;
    }

    /** The wrapper of sqLiteDatabase, made anew when dbRef holds none or another database's. */
    public FrameworkSQLiteDatabase getWrappedDb(SQLiteDatabase sqLiteDatabase) {
        FrameworkSQLiteDatabase db = dbRef[0];
        // Compared by identity: after a reopen the framework supplies a new SQLiteDatabase, so the
        // old wrapper is replaced rather than reused.
        if (db == null || db.database != sqLiteDatabase) {
            dbRef[0] = new FrameworkSQLiteDatabase(sqLiteDatabase);
        }
        return dbRef[0];
    }

    /**
     * Synchronized like close, so the slot is not filled while close is clearing it.
     */
    public synchronized SupportDatabase getSupportDatabase() {
        return getWrappedDb(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        callback.onCreate(getWrappedDb(sqLiteDatabase));
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        callback.onUpgrade(getWrappedDb(sqLiteDatabase), oldVersion, newVersion);
    }

    @Override
    public synchronized void close() {
        super.close();
        // Cleared after super.close(), so the next getWrappedDb builds a fresh wrapper.
        dbRef[0] = null;
    }
}
