/*
 * Handles the exit buttons of the play screen. Action 0 only goes back, while any other action
 * also finishes the edit, preview and template screens held in their static instance fields.
 */
package app.video.listeners;

import android.view.View;

import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.WelleTo.ui.bvm.VideoPlayActivity;
import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.WelleTo.ui.bvm.VideoTemplateActivity;

public final class VideoPlayExitClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPlayActivity activity;

    public VideoPlayExitClickListener(VideoPlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        VideoPlayActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // Close the whole editing flow before leaving
                if (BdayVideoEditActivity.instance != null && !BdayVideoEditActivity.instance.isFinishing()) {
                    BdayVideoEditActivity.instance.finish();
                }
                if (VideoPreviewActivity.instance != null && !VideoPreviewActivity.instance.isFinishing()) {
                    VideoPreviewActivity.instance.finish();
                }
                if (VideoTemplateActivity.instance != null && !VideoTemplateActivity.instance.isFinishing()) {
                    VideoTemplateActivity.instance.finish();
                }
                // The play screen itself leaves last, after the screens beneath it have been told
                // to finish.
                activity.onBackPressed();
                return;
        }
    }
}
