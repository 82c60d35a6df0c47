/*
 * Runs as a persistence Callback on an open SQLiteDatabase and returns, as EventContext objects,
 * the transport contexts that have at least one event. The kind given to the constructor is stored
 * but not read by apply.
 */
package backend;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

import persistence.Callback;
import runtime.EventContext;

/**
 * A read run inside a store transaction. Kind 2 lists the transport contexts that still have
 * events waiting.
 */
public final class QueryFunction implements Callback {
    public final int kind;

    public QueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ArrayList<EventContext> contexts = new ArrayList<>();
        // The join keeps only contexts that have an event row; distinct collapses a context with
        // many events into one row.
        Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            while (cursor.moveToNext()) {
                // extras is stored as Base64 text; a NULL column becomes null rather than an empty
                // array.
                byte[] extras = cursor.isNull(3) ? null : Base64.decode(cursor.getString(3), Base64.DEFAULT);
                // backend_name and priority, columns 1 and 2, fill the EventContext together with
                // the decoded extras.
                contexts.add(new EventContext(cursor.getString(1), cursor.getInt(2), extras));
            }
        } finally {
            // Closed in finally, so a failed read or decode still releases the cursor.
            cursor.close();
        }
        return contexts;
    }
}
