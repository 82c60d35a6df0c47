/*
 * Inflates the song-play layout and holds its root frame, progress circle and status image, each
 * looked up once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.WelleTo.R;
import com.dinuscxj.progressbar.CircleProgressBar;

/**
 * View binding of R.layout.activity_bday_song_play: the download progress circle and the icon
 * shown once the song is saved.
 */
public final class SongPlayBinding {
    public final FrameLayout rootView;
    public final CircleProgressBar progressBar;
    public final ImageView statusIcon;

    public SongPlayBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.progressBar = rootView.findViewById(R.id.song_download_progress);
        this.statusIcon = rootView.findViewById(R.id.img_song_status);
    }

    public static SongPlayBinding inflate(LayoutInflater inflater) {
        // Inflated detached; the cast requires the layout root to be a FrameLayout, and the caller
        // must attach rootView.
        return new SongPlayBinding((FrameLayout) inflater.inflate(R.layout.activity_bday_song_play, null, false));
    }
}
