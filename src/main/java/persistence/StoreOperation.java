/*
 * A Callback, run in a store transaction, that empties the dropped-event count table and returns
 * the number of rows removed.
 */
package persistence;

import android.database.sqlite.SQLiteDatabase;

/** Kind 0 clears the dropped-event counts once they are reported, returning how many rows went. */
public final class StoreOperation implements Callback {
    public final Store store;
    public final int kind;

    public StoreOperation(Store store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        // A null where clause deletes every row; delete's row count becomes the boxed result.
        return ((SQLiteDatabase) db).delete("log_event_dropped", null, null);
    }
}
