/*
 * Holds the settings used to open a database: a context, a name, a callback and whether the
 * no-backup directory is used. The one-argument constructor makes a partly filled instance whose
 * public fields are set afterwards. build() checks those fields and returns a new, separate
 * instance.
 */
package app.database;

import android.content.Context;
import android.text.TextUtils;

import callback.DatabaseCallback;

public final class DatabaseConfig {
    public final Context context;
    public String databaseName;
    public DatabaseCallback callback;
    public boolean noBackupDirectory;

    public DatabaseConfig(Context context, String databaseName, DatabaseCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
    }

    public DatabaseConfig(Context context) {
        this.context = context;
    }

    /**
     * A missing callback or context always throws, checked in that order.
     */
    public final DatabaseConfig build() {
        if (callback == null) throw new IllegalArgumentException("Must set a callback to create the configuration.");
        if (context == null) throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        // A name is needed only when noBackupDirectory is true. TextUtils.isEmpty treats both null
        // and "" as missing.
        if (noBackupDirectory && TextUtils.isEmpty(databaseName))
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        return new DatabaseConfig(context, databaseName, callback, noBackupDirectory);
    }
}
