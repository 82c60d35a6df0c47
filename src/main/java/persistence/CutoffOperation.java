/*
 * A Callback for Store.runInTransaction that removes old rows from the events table and returns
 * how many rows it deleted.
 */
package persistence;

import android.database.sqlite.SQLiteDatabase;

/** Kind 0 deletes the events stored before cutoff and returns how many went. */
public final class CutoffOperation implements Callback {
    public final Store store;
    /**
     * Exclusive bound in milliseconds: with a cutoff of 1000, a row at 999 is deleted and a row at
     * 1000 stays.
     */
    public final long cutoff;
    public final int kind;

    public CutoffOperation(Store store, long cutoff, int kind) {
        this.store = store;
        this.cutoff = cutoff;
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        // db must be an SQLiteDatabase; the result is delete's row count, boxed as an Integer.
        return ((SQLiteDatabase) db).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
