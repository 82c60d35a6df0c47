/*
 * An immutable row. workSpecId may be null, and in that case SystemIdInsertAdapter binds NULL for
 * it.
 */
package systemid;

/** The system id given to a piece of work. */
public final class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
