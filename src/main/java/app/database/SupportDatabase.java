/*
 * Declares only close(), so an owner can release a database handed to it.
 */
package app.database;

/**
 * A database handed out by a {@link SupportOpenHelper}.
 */
public interface SupportDatabase {
    void close();
}
