/*
 * Base for open-helper callbacks: subclasses supply the create and upgrade work for a
 * SupportDatabase, and version is the schema version they target.
 */
package callback;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

import app.database.SupportDatabase;

/**
 * What an open helper calls when its database is created or needs an upgrade to version.
 */
public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SupportDatabase db);

    public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

    /**
     * Deletes a database file with its journal and side files. An in-memory or blank name has no
     * file, so nothing happens; a failed delete is only logged.
     */
    public static void deleteDatabaseFile(String fileName) {
        // The in-memory name is matched ignoring case, and a name made only of spaces counts as
        // blank, so neither reaches the delete.
        if (fileName == null || fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
