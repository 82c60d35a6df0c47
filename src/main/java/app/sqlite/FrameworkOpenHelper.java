/*
 * Holds the settings for one database and builds its FrameworkSQLiteOpenHelper lazily.
 * getOpenHelper creates the helper on its first call, whether that comes through close,
 * getWritableSupportDatabase or a direct call, and returns the same instance afterwards. A null
 * name or a false flag passes the name through unchanged. The write-ahead logging flag is kept in
 * a field, so it reaches the helper whichever runs first: the setter or the creation.
 */
package app.sqlite;

import android.content.Context;

import java.io.File;

import app.database.SupportDatabase;
import app.database.SupportOpenHelper;
import callback.DatabaseCallback;

/**
 * Creates the framework open helper on first use; when requested, the database file is placed
 * in the no-backup files directory.
 */
public final class FrameworkOpenHelper implements SupportOpenHelper {
    public final Context context;

    public final String databaseName;
    public final DatabaseCallback callback;

    @Override
    public void close() {
        // Creates the helper first if none exists yet, then closes it.
        getOpenHelper().close();
    }

    @Override
    public String getDatabaseName() {
        return databaseName;
    }

    @Override
    public SupportDatabase getWritableSupportDatabase() {
        return getOpenHelper().getSupportDatabase();
    }

    /**
     * Guards openHelper and writeAheadLoggingEnabled. getOpenHelper and the setter both hold it,
     * so a setting cannot be lost between the check and the creation.
     */
    public final Object lock;
    public final boolean useNoBackupDir;
    public FrameworkSQLiteOpenHelper openHelper;
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper(Context context, String name, DatabaseCallback callback, boolean useNoBackupDir) {
        this.context = context;
        databaseName = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        lock = new Object();
    }

    public FrameworkSQLiteOpenHelper getOpenHelper() {
        synchronized (lock) {
            if (openHelper == null) {
                final FrameworkSQLiteDatabase[] dbRef = new FrameworkSQLiteDatabase[1];
                if (databaseName == null || !useNoBackupDir) {
                    openHelper = new FrameworkSQLiteOpenHelper(context, databaseName, dbRef, callback);
                } else {
                    openHelper = new FrameworkSQLiteOpenHelper(context,
                            (new File(context.getNoBackupFilesDir(), databaseName)).getAbsolutePath(),
                            dbRef, callback);
                }
                openHelper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            }
            return openHelper;
        }
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (lock) {
            if (openHelper != null) {
                openHelper.setWriteAheadLoggingEnabled(enabled);
            }
            writeAheadLoggingEnabled = enabled;
        }
    }
}
