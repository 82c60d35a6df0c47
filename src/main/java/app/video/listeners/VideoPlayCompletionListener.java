/*
 * Restarts the play activity's VideoView each time playback completes, so the video repeats
 * without end.
 */
package app.video.listeners;

import android.media.MediaPlayer;

import com.WelleTo.ui.bvm.VideoPlayActivity;

public final class VideoPlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayActivity activity;

    public VideoPlayCompletionListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.binding.videoView.start();
    }
}
