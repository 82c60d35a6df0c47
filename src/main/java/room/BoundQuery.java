/*
 * Holds a SQL string and records each of its argCount arguments as either null or a string. bindTo
 * later replays those arguments onto an SQLiteProgram when a cursor is built, and release clears
 * them so the object can be reused.
 */
package room;

import android.database.sqlite.SQLiteProgram;

/** A query with its arguments bound by 1-based index. */
public final class BoundQuery {
    private static final int NULL = 1;
    private static final int STRING = 2;

    public final String sql;
    public final int argCount;
    private final int[] types;
    private final String[] strings;

    private BoundQuery(int argCount, String sql) {
        this.argCount = argCount;
        this.sql = sql;
        // The arrays are sized argCount + 1 so that 1-based indexes up to argCount fit directly,
        // leaving slot 0 unused. An index above argCount throws ArrayIndexOutOfBoundsException.
        this.types = new int[argCount + 1];
        this.strings = new String[argCount + 1];
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }

    public void bindNull(int index) {
        types[index] = NULL;
        strings[index] = null;
    }

    public void bindString(int index, String value) {
        types[index] = STRING;
        strings[index] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 1; i <= argCount; i++) {
            // Any slot not bound as a string is bound as SQL NULL, including a slot that was never
            // bound and still holds type 0.
            if (types[i] == STRING) {
                program.bindString(i, strings[i]);
            } else {
                program.bindNull(i);
            }
        }
    }

    /** Forgets the bound arguments. */
    public void release() {
        for (int i = 0; i <= argCount; i++) {
            types[i] = 0;
            strings[i] = null;
        }
    }
}
