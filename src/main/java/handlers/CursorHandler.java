/*
 * Groups cursor rows by the string in column 0. Each key in map collects pairs of column 1, read
 * as an int, and column 2, read as a long, and the filled map is then passed to producer. Entries
 * already in map are kept and appended to.
 */
package handlers;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

import builders.Producer;
import persistence.Callback;
import persistence.Store;

/**
 * Reads cursor rows into map and builds the result with producer. Kind 4 reads dropped-event
 * rows: log source, reason, count.
 */
public final class CursorHandler implements Callback {
    public final Store store;
    public final HashMap map;
    public final Producer producer;
    public final int kind;

    public CursorHandler(Store store, HashMap map, Producer producer, int kind) {
        this.store = store;
        this.map = map;
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            ArrayList<long[]> rows = (ArrayList<long[]>) map.get(logSource);
            if (rows == null) {
                rows = new ArrayList<>();
                map.put(logSource, rows);
            }
            // Example: rows (a,1,5) and (a,2,7) give a -> [{1,5},{2,7}].
            rows.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return producer.build(map);
    }
}
