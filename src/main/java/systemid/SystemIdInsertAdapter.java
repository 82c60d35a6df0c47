/*
 * Binds a SystemIdInfo to a shared INSERT OR REPLACE statement. A row that conflicts on a unique
 * key is replaced rather than causing an error. Column 1 is the work id and column 2 is the system
 * id.
 */
package systemid;

import androidx.activity.result.SharedHolder;

import app.sqlite.SQLiteStatementWrapper;
import room.Database;
import room.InsertAdapter;

/** Inserts or replaces a SystemIdInfo row. */
public final class SystemIdInsertAdapter extends InsertAdapter {
    public final SharedHolder dao;
    public final int kind;

    public SystemIdInsertAdapter(SharedHolder dao, Database database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SQLiteStatementWrapper statement, Object entity) {
        SystemIdInfo info = (SystemIdInfo) entity;
        // A null work id is bound as SQL NULL; bindString is used only for a non-null value.
        if (info.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.workSpecId);
        }
        // systemId is widened from int to long for the integer binding.
        statement.bindLong(2, info.systemId);
    }
}
