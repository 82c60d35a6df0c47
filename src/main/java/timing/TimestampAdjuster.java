/*
 * Holds the first sample time and the offset. Passing DO_NOT_OFFSET as the first sample time fixes
 * the offset at 0 and makes firstSampleTimeUs report TIME_UNSET.
 */
package timing;

/**
 * Maps stream timestamps onto the playback timeline. Times are in microseconds; -9223372036854775807
 * means unset.
 */
public final class TimestampAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** A first sample time that means "do not offset". */
    public static final long DO_NOT_OFFSET = Long.MAX_VALUE;

    public long firstSampleTimestampUs;
    public long offsetUs = TIME_UNSET;
    public long lastSampleTimeUs = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        if (firstSampleTimestampUs == DO_NOT_OFFSET) {
            offsetUs = 0;
        }
    }

    public synchronized long firstSampleTimeUs() {
        return firstSampleTimestampUs == DO_NOT_OFFSET ? TIME_UNSET : firstSampleTimestampUs;
    }

    public synchronized long timestampOffsetUs() {
        if (firstSampleTimestampUs == DO_NOT_OFFSET) {
            return 0;
        }
        // While lastSampleTimeUs is still unset, the offset is reported as unset, even when
        // offsetUs holds a value.
        return lastSampleTimeUs == TIME_UNSET ? TIME_UNSET : offsetUs;
    }
}
