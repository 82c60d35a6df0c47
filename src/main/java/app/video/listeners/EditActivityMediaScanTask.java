/*
 * Runs on the UI thread after a render ends. Action 0 dismisses progress, registers the output mp4
 * with the media scanner and posts afterScanRunnable 500 ms later. Any other action dismisses
 * progress and shows a failure toast.
 */
package app.video.listeners;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.WelleTo.ui.bvm.BdayVideoEditActivity;

import java.io.File;

public final class EditActivityMediaScanTask implements Runnable {
    public final int action;
    public final BdayVideoEditActivity activity;

    public EditActivityMediaScanTask(BdayVideoEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        BdayVideoEditActivity act = this.activity;
        switch (action) {
            case 0:
                act.dismissProgress();
                MediaScannerConnection.scanFile(act.getApplicationContext(), new String[]{new File(act.outputPath).getAbsolutePath()}, new String[]{"video/mp4"}, null);
                // scanFile gets no completion callback, so this fixed delay does not wait for the
                // scan to finish.
                act.handler.postDelayed(act.afterScanRunnable, 500);
                return;
            default:
                act.dismissProgress();
                Toast.makeText(act.context, "Failed...", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
