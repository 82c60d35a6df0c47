/*
 * Pairs a source event dispatcher with a DRM event dispatcher for the playlist.
 */
package playlist;

import java.util.concurrent.CopyOnWriteArrayList;

import drm.DrmEventDispatcher;
import source.SourceEventDispatcher;

/** The playlist's sources and the dispatchers their events go to. */
public final class SourceList {
    public final SourceEventDispatcher eventDispatcher;
    public final DrmEventDispatcher drmDispatcher;

    public SourceList(SourceEventDispatcher eventDispatcher, DrmEventDispatcher drmDispatcher) {
        this.eventDispatcher = eventDispatcher;
        this.drmDispatcher = drmDispatcher;
    }

    public SourceList() {
        // Each dispatcher gets its own new CopyOnWriteArrayList, so the two never share entries,
        // and entries can be added while a list is being iterated.
        this(new SourceEventDispatcher(new CopyOnWriteArrayList(), 0, null), new DrmEventDispatcher(new CopyOnWriteArrayList(), 0, null));
    }
}
