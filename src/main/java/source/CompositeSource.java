/*
 * Owns one dispatcher for load events and one for DRM events. Each has its own copy-on-write
 * listener list, window index 0 and no period id.
 */
package source;

import java.util.concurrent.CopyOnWriteArrayList;

import drm.DrmEventDispatcher;

/**
 * A media source made of child sources. Events of a child are passed on with the child's period
 * id mapped to this source's.
 */
public class CompositeSource {
    /**
     * Copy-on-write lists let listeners be added or removed while an event is being sent without
     * breaking the iteration.
     */
    public final SourceEventDispatcher eventDispatcher = new SourceEventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(new CopyOnWriteArrayList(), 0, null);

    /** The period id to report for a child's period; null drops the event. Unchanged here. */
    public PeriodId getChildPeriodId(Object childId, PeriodId periodId) {
        return periodId;
    }
}
