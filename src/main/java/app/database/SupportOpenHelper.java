/*
 * Names one database, hands out its writable handle, switches write-ahead logging and closes it.
 */
package app.database;

/**
 * Opens one named database on demand.
 */
public interface SupportOpenHelper {
    void close();

    String getDatabaseName();

    SupportDatabase getWritableSupportDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
