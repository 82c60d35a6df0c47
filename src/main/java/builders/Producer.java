/*
 * build wraps the given map of dropped counts in a LogEventDropped, passing the map straight
 * through.
 */
package builders;

import java.util.Map;

import metrics.LogEventDropped;

/** Builds results from collected rows; kind names what is built. */
public final class Producer {
    public final int kind;

    public Producer(int kind) {
        this.kind = kind;
    }

    /** The dropped-event counts per log source, as one result. */
    public LogEventDropped build(Map droppedBySource) {
        return new LogEventDropped(droppedBySource);
    }
}
