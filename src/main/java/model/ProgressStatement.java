/*
 * kind chooses the SQL: 0 gives the single-row delete, whose one placeholder takes the work id,
 * and any other value, not only 1, deletes every row.
 */
package model;

import room.Database;
import room.SharedStatement;

/** Kind 0 deletes the WorkProgress row of one work id; kind 1 deletes all rows. */
public final class ProgressStatement extends SharedStatement {
    public final Object dao;
    public final int kind;

    public ProgressStatement(Object dao, Database database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return kind == 0 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
