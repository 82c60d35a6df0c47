/*
 * An immutable pair of a work id and its progress bytes; either may be null, and the array is kept
 * as given, not copied.
 */
package model;

/** The progress data stored for a piece of work. */
public final class ProgressRecord {
    public final String workSpecId;
    public final byte[] progress;

    public ProgressRecord(String workSpecId, byte[] progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
