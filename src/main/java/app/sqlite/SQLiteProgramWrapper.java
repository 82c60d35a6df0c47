/*
 * Exposes an SQLiteProgram's bind calls and close through a Closeable, so the wrapper fits
 * try-with-resources; each call forwards unchanged.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SQLiteProgramWrapper implements Closeable {
    public final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Parameter indexes start at 1, as in SQLiteProgram.
     */
    public final void bindNull(int index) {
        program.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    /**
     * Closes the wrapped program itself, so the wrapper must not be used after this call.
     */
    @Override
    public final void close() {
        program.close();
    }
}
