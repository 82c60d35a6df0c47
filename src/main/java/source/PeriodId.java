/*
 * A value type for period ids. Two ids are equal when their uids are equal, compared null-safely,
 * and their window sequence numbers match; hashCode agrees with that rule.
 */
package source;

import java.util.Objects;

/** Identifies a media period: its uid and the sequence number of its window. */
public final class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
        // Returns this when the uid would not change, so callers can test identity to see whether
        // a copy was made.
        return Objects.equals(periodUid, newPeriodUid) ? this : new PeriodId(newPeriodUid, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId id = (PeriodId) other;
        return Objects.equals(periodUid, id.periodUid) && windowSequenceNumber == id.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
