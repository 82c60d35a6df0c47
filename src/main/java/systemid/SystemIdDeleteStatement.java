/*
 * A SharedStatement whose query deletes rows by work_spec_id. The query has one placeholder, which
 * must be bound at index 1 after acquire and before the statement is executed.
 */
package systemid;

import androidx.activity.result.SharedHolder;

import room.Database;
import room.SharedStatement;

/** Deletes the SystemIdInfo row of one work id. */
public final class SystemIdDeleteStatement extends SharedStatement {
    public final SharedHolder dao;
    public final int kind;

    public SystemIdDeleteStatement(SharedHolder dao, Database database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
