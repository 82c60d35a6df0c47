/*
 * Narrows the download events to one outcome method: onComplete hands the task to
 * onDownloadComplete, where kind 16 rebuilds the font tabs of the TemplateEditActivity held in
 * target. Progress is ignored and errors are only logged.
 */
package callbacks;

import android.util.Log;

import com.WelleTo.ui.bdayWish.TemplateEditActivity;

import download.DownloadListener;
import download.DownloadTask;
import downloader.DownloadRequest;

/**
 * Hears how a queued download ends. Kind 16: the wish editor's template font; once it is stored,
 * the editor's font tabs are built again so that they include it.
 */
public class DownloadStatusListener implements DownloadListener {
    public final int kind;
    public final Object target;

    public DownloadStatusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onDownloadComplete(DownloadRequest request) {
        if (kind == 16) {
            TemplateEditActivity activity = (TemplateEditActivity) target;
            // A download can end after the editor has closed, so the tabs are rebuilt only while
            // the activity is still alive.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.populateFontTabs();
            }
        }
    }

    @Override
    public void onProgress(long current, long total, int count) {
        // only the outcome matters here
    }

    @Override
    public void onComplete(DownloadTask task) {
        // The finished task must be a DownloadRequest, or this cast fails.
        onDownloadComplete((DownloadRequest) task);
    }

    @Override
    public void onError() {
        Log.e("DownloadStatusListener", "download failed");
    }
}
