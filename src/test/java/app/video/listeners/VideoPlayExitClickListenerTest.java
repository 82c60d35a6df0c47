/*
 * Builds each screen of the video flow and checks that action 1 of VideoPlayExitClickListener on
 * the play screen finishes all four. The listener is given only the play activity, so the other
 * three are closed by means outside it. All four are built first so that each one can be checked.
 */
package app.video.listeners;

import static org.junit.Assert.assertTrue;

import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.WelleTo.ui.bvm.VideoPlayActivity;
import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.WelleTo.ui.bvm.VideoTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayExitClickListenerTest {

    @Test
    public void homeClosesTheWholeVideoFlow() {
        VideoTemplateActivity templates = Robolectric.buildActivity(VideoTemplateActivity.class).setup().get();
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        BdayVideoEditActivity editor = Robolectric.buildActivity(BdayVideoEditActivity.class).setup().get();
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();

        new VideoPlayExitClickListener(play, 1).onClick(null);

        assertTrue(templates.isFinishing());
        assertTrue(preview.isFinishing());
        assertTrue(editor.isFinishing());
        assertTrue(play.isFinishing());
    }
}
