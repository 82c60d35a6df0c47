/*
 * Feeds PlayerStateListener a series of playback states and checks the preview screen's views
 * after each one. State 2 shows the progress bar, and state 3 hides it and removes the thumbnail.
 * State 4 shows the play icon and resets the activity's position and playing flag.
 */
package app.video.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.WelleTo.ui.bvm.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerStateListenerTest {

    @Test
    public void previewShowsSpinnerWhileBufferingAndPlayIconAtTheEnd() {
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        PlayerStateListener listener = new PlayerStateListener(activity, 1);
        // Set first so that the reset at state 4 is visible: 4000 goes back to 0 and true to
        // false.
        activity.playing = true;
        activity.playbackPosition = 4000L;

        listener.onPlaybackStateChanged(2, true);
        assertEquals(View.VISIBLE, ((ProgressBar) activity.binding.progressBar).getVisibility());

        listener.onPlaybackStateChanged(3, true);
        // INVISIBLE rather than GONE, so the spinner keeps its space in the layout.
        assertEquals(View.INVISIBLE, ((ProgressBar) activity.binding.progressBar).getVisibility());
        assertEquals(View.GONE, ((ImageView) activity.binding.thumbnail).getVisibility());

        listener.onPlaybackStateChanged(4, true);
        assertEquals(View.VISIBLE, ((ImageView) activity.binding.playIcon).getVisibility());
        assertEquals(0L, activity.playbackPosition);
        assertFalse(activity.playing);
    }
}
