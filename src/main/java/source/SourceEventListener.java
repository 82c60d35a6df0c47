/*
 * Callbacks that SourceEventDispatcher makes for each load: started, completed, failed (with the
 * error and whether the load was cancelled), stored, and upload progress. Each callback also
 * receives the window index and period id of the dispatcher.
 */
package source;

import java.io.IOException;

/** Told of the loads of a media source. */
public interface SourceEventListener {
    void notifyLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void notifyLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void notifyLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void notifyLoadStored(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void notifyUploadProgress(int windowIndex, PeriodId periodId, LoadData loadData);
}
