package app.video.listeners;

import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.arthenica.mobileffmpeg.ExecuteCallback;

/**
 * The render's callback: when ffmpeg ends, the edit activity runs its success or failure step.
 */
public final class EditActivityHolder implements ExecuteCallback {
    public final BdayVideoEditActivity activity;

    public EditActivityHolder(BdayVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        activity.runOnUiThread(new EditActivityMediaScanTask(activity, returnCode == 0 ? 0 : 1));
    }
}
