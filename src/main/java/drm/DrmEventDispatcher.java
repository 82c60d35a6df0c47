/*
 * Fans each DRM session event out to every listener, stamping it with the window index and period
 * id fixed at construction. The listeners sit in a CopyOnWriteArrayList, so each loop walks a
 * snapshot, and adding or removing listeners during dispatch does not disturb it. Every entry is
 * cast to DrmEventListener, so any other object in the list fails with ClassCastException.
 */
package drm;

import java.util.concurrent.CopyOnWriteArrayList;

import source.PeriodId;

/** Sends DRM session events, for one window and period, to every listener. */
public final class DrmEventDispatcher {
    /**
     * The list is raw and is shared with the caller by reference, so later additions by the caller
     * reach this dispatcher.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public DrmEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void dataAvailable(int state) {
        for (Object listener : listeners) {
            ((DrmEventListener) listener).notifyDataAvailable(windowIndex, periodId, state);
        }
    }

    public void dataComplete() {
        for (Object listener : listeners) {
            ((DrmEventListener) listener).notifyDataComplete(windowIndex, periodId);
        }
    }

    public void dataRemoved() {
        for (Object listener : listeners) {
            ((DrmEventListener) listener).notifyDataRemoved(windowIndex, periodId);
        }
    }

    public void loadCanceled() {
        for (Object listener : listeners) {
            ((DrmEventListener) listener).notifyLoadCanceled(windowIndex, periodId);
        }
    }

    public void loadFinished() {
        for (Object listener : listeners) {
            ((DrmEventListener) listener).notifyLoadFinished(windowIndex, periodId);
        }
    }

    public void loadFailed(Exception error) {
        for (Object listener : listeners) {
            ((DrmEventListener) listener).notifyLoadFailed(windowIndex, periodId, error);
        }
    }
}
