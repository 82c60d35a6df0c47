/*
 * Runs EditActivityMediaScanTask directly on the test thread with a result code and checks how the
 * video editor reacts. Code 0 closes the progress dialog and opens VideoPlayActivity on
 * outputPath. Code 1 closes the dialog and shows a "Failed..." toast. The activity's fields are
 * set before the task runs because the task reads them.
 */
package app.video.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.WelleTo.ui.bvm.VideoPlayActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditActivityMediaScanTaskTest {

    @Test
    public void aFinishedRenderOpensThePlayScreenOnTheVideo() {
        BdayVideoEditActivity activity = Robolectric.buildActivity(BdayVideoEditActivity.class).setup().get();
        // The file need not exist; the test only checks that the path is passed on as the player's
        // extra.
        activity.outputPath = "/sdcard/videos/video_1.mp4";
        activity.progressDialog.show();

        new EditActivityMediaScanTask(activity, 0).run();
        // Advances the looper by 500 ms so that delayed work posted by the task runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertFalse(activity.progressDialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.outputPath, next.getStringExtra(VideoPlayActivity.EXTRA_VIDEO_PATH));
    }

    @Test
    public void aFailedRenderSaysSo() {
        BdayVideoEditActivity activity = Robolectric.buildActivity(BdayVideoEditActivity.class).setup().get();
        activity.progressDialog.show();

        // No idle here: the dialog closes and the toast appears during run().
        new EditActivityMediaScanTask(activity, 1).run();

        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Failed...", ShadowToast.getTextOfLatestToast());
    }
}
