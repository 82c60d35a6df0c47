/*
 * Declares an object that reports a name and accepts an open callback.
 */
package app.database;

import app.sqlite.SQLiteProgramWrapper;

public interface DatabaseFactory {

    String getName();

    void setOpenCallback(SQLiteProgramWrapper callback);
}
