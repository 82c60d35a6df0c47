/*
 * Made once per row and button. Each click reads the row's path from the adapter's items at click
 * time, then plays it or passes it to the adapter's listener.
 */
package video;

import android.content.Intent;
import android.view.View;

import com.WelleTo.ui.bvm.VideoPlayActivity;

import app.ui.list.VideoTemplateAdapter;

/**
 * Clicks on a saved video row. Mode 0 (the thumbnail) plays the video; mode 1 (the "more"
 * button) hands the row to the adapter's listener.
 */
public final class VideoPathClickListener implements View.OnClickListener {
    public final VideoTemplateAdapter adapter;
    public final int position;
    public final int mode;

    public VideoPathClickListener(VideoTemplateAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Items are cast to String, so every entry in the adapter's list must be a path string.
        String path = (String) adapter.items.get(position);
        // Any mode other than 0 takes the listener branch. When no listener is set, the click does
        // nothing.
        if (mode == 0) {
            adapter.activity.startActivity(new Intent(adapter.activity, VideoPlayActivity.class)
                    .putExtra(VideoPlayActivity.EXTRA_VIDEO_PATH, path));
        } else if (adapter.listener != null) {
            adapter.listener.onItemSelected(position, path);
        }
    }
}
