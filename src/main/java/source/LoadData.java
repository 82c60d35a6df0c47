/*
 * An immutable value handed with a LoadInfo to each SourceEventListener callback; uploadProgress
 * sends it on its own. The type and reason fields are plain int codes, and selectionData may be
 * any object, including null.
 */
package source;

import format.StreamFormat;

/** What a load carried: data and track type, format, selection, and its media time span. */
public final class LoadData {
    public final int dataType;
    public final int trackType;
    public final StreamFormat trackFormat;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeMs;
    public final long endTimeMs;

    public LoadData(int dataType, int trackType, StreamFormat trackFormat, int selectionReason, Object selectionData, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
