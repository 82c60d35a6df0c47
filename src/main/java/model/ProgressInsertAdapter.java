/*
 * Supplies the insert SQL and binds each ProgressRecord to it, the work id to placeholder 1 and
 * the progress bytes to placeholder 2. A null field is bound as SQL NULL.
 */
package model;

import app.sqlite.SQLiteStatementWrapper;
import room.Database;
import room.InsertAdapter;

/** Inserts or replaces a WorkProgress row. */
public final class ProgressInsertAdapter extends InsertAdapter {
    public final Object dao;
    public final int kind;

    public ProgressInsertAdapter(Object dao, Database database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public void bind(SQLiteStatementWrapper statement, Object entity) {
        // Placeholders are numbered from 1, in the order of the column list in createQuery.
        ProgressRecord record = (ProgressRecord) entity;
        if (record.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, record.workSpecId);
        }
        if (record.progress == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, record.progress);
        }
    }
}
