/*
 * Fans each load event out to every registered listener, adding the window index and period id
 * this dispatcher was made with. Each method walks the shared list and calls the matching
 * SourceEventListener method in list order, on the calling thread.
 */
package source;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends load events, for one window and period, to every listener. */
public final class SourceEventDispatcher {
    /**
     * This is a raw list: entries are cast to SourceEventListener when an event is sent, so any
     * other object in it throws ClassCastException.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public SourceEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void loadStarted(LoadInfo loadInfo, LoadData loadData) {
        // Iteration runs over a snapshot of the list. A listener that throws ends the loop, so any
        // listeners after it miss the event.
        for (Object listener : listeners) {
            ((SourceEventListener) listener).notifyLoadStarted(windowIndex, periodId, loadInfo, loadData);
        }
    }

    public void loadCompleted(LoadInfo loadInfo, LoadData loadData) {
        for (Object listener : listeners) {
            ((SourceEventListener) listener).notifyLoadCompleted(windowIndex, periodId, loadInfo, loadData);
        }
    }

    public void loadError(LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        for (Object listener : listeners) {
            ((SourceEventListener) listener).notifyLoadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled);
        }
    }

    public void loadStored(LoadInfo loadInfo, LoadData loadData) {
        for (Object listener : listeners) {
            ((SourceEventListener) listener).notifyLoadStored(windowIndex, periodId, loadInfo, loadData);
        }
    }

    public void uploadProgress(LoadData loadData) {
        for (Object listener : listeners) {
            ((SourceEventListener) listener).notifyUploadProgress(windowIndex, periodId, loadData);
        }
    }
}
