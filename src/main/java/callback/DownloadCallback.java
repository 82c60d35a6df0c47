/*
 * Bound through target to a VideoPreviewActivity. Progress events move the bar inside the
 * activity's progressDialog. Completion records the saved file's path in downloadedPath and closes
 * the dialog. An error closes the dialog and shows a short toast.
 */
package callback;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.WelleTo.R;
import com.WelleTo.ui.bvm.VideoPreviewActivity;

import download.DownloadListener;
import download.DownloadTask;

/**
 * Hears the template-video download of the preview screen (kind 18): the download dialog's bar
 * follows the progress; once stored, the file is the one to share.
 */
public final class DownloadCallback implements DownloadListener {
    public final int kind;
    public final Object target;

    public DownloadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The bar is looked up in the dialog on every event and set to count as given, not computed
     * from current and total.
     */
    @Override
    public void onProgress(long current, long total, int count) {
        ((ProgressBar) ((VideoPreviewActivity) target).progressDialog.findViewById(R.id.progress_download_video)).setProgress(count);
    }

    @Override
    public void onComplete(DownloadTask task) {
        VideoPreviewActivity activity = (VideoPreviewActivity) target;
        activity.downloadedPath = task.destination.getPath();
        // Dismissed only while it is showing, so a dialog that is already closed is left alone.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onError() {
        VideoPreviewActivity activity = (VideoPreviewActivity) target;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
    }
}
