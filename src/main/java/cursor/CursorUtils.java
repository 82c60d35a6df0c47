/*
 * Resolves a cursor column index by name, falling back to the backtick-quoted name before it
 * fails.
 */
package cursor;

import android.database.Cursor;

/** Cursor column lookups. */
public final class CursorUtils {

    private CursorUtils() {
    }

    /** The column's index; a name also matched in backticks; else IllegalArgumentException. */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        // getColumnIndex returns -1 when a column is absent; for name id the lookup tries id
        // first, then `id`.
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
