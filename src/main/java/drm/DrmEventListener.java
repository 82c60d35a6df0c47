/*
 * Receives per-window, per-period DRM data and load events; onSessionReset carries neither and is
 * not called by DrmEventDispatcher.
 */
package drm;

import source.PeriodId;

/** Told of the DRM session events of a media source. */
public interface DrmEventListener {
    void notifyDataAvailable(int windowIndex, PeriodId periodId, int state);

    void notifyDataComplete(int windowIndex, PeriodId periodId);

    void notifyDataRemoved(int windowIndex, PeriodId periodId);

    void notifyLoadCanceled(int windowIndex, PeriodId periodId);

    void notifyLoadFinished(int windowIndex, PeriodId periodId);

    void notifyLoadFailed(int windowIndex, PeriodId periodId, Exception error);

    void onSessionReset();
}
