/*
 * Keeps the given map itself without copying or checking it, so later changes to that map show
 * through.
 */
package metrics;

import java.util.Map;

/**
 * Counts of events dropped before upload, per log source: each value is a list of
 * {reason, count} pairs.
 */
public final class LogEventDropped {
    /** The reason code for a drop with no known reason. */
    public static final int DEFAULT_CODE = 0;

    public final Map droppedBySource;

    public LogEventDropped(Map droppedBySource) {
        this.droppedBySource = droppedBySource;
    }
}
