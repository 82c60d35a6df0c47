/*
 * Reacts to SQLite reporting a corrupt database by removing its files. It first makes sure the
 * shared one-element array holds a wrapper around the reported SQLiteDatabase, replacing an absent
 * wrapper or one for a different database, and logs the path. If the database is already closed,
 * its file is deleted directly. Otherwise it is closed and each attached database file is deleted.
 */
package app.sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

import callback.DatabaseCallback;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {

    public final FrameworkSQLiteDatabase[] databases;
    public final DatabaseCallback callback;

    public DatabaseCorruptionHandler(
            DatabaseCallback callback,
            FrameworkSQLiteDatabase[] databases) {
        this.callback = callback;
        this.databases = databases;
    }

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        FrameworkSQLiteDatabase db = databases[0];
        if (db == null || db.database != dbObj) {
            databases[0] = new FrameworkSQLiteDatabase(dbObj);
        }
        db = databases[0];
        // Throws NullPointerException here when callback is null, before anything is logged or
        // deleted.
        callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.database.getPath());
        SQLiteDatabase database = db.database;
        if (!database.isOpen()) {
            DatabaseCallback.deleteDatabaseFile(database.getPath());
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        try {
            // Close the database, which will cause subsequent operations to fail.
            try {
                // Read while the database is still open; if reading fails, finally deletes only
                // the main file.
                attachedDbs = database.getAttachedDbs();
            } catch (SQLiteException e) {
                // ignore
            }
            db.close();
        } finally {
            // Delete all files for this corrupted database.
            if (attachedDbs != null) {
                for (Pair<String, String> p : attachedDbs) {
                    DatabaseCallback.deleteDatabaseFile(p.second);
                }
            } else {
                DatabaseCallback.deleteDatabaseFile(database.getPath());
            }
        }
    }
}
