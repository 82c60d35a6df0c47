package com.WelleTo.ui.bvm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.WelleTo.R;

import home.BasePermissionActivity;

/**
 * Plays a finished birthday video (extra "video_path") and offers to share it.
 */
public class VideoPlayActivity extends BasePermissionActivity {
    public static final String EXTRA_VIDEO_PATH = "video_path";
    public static int requestCode;

    public Binding binding;
    public String videoPath;

    /** The play screen's views. */
    public static final class Binding {
        public final VideoView videoView;
        public final View controlsLayout;
        public final ImageView playPauseIcon;

        Binding(View root) {
            videoView = root.findViewById(R.id.video_view);
            controlsLayout = root.findViewById(R.id.ly_controls);
            playPauseIcon = root.findViewById(R.id.img_play_pause);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_play);
        binding = new Binding(getWindow().getDecorView());
        videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        if (videoPath != null) {
            binding.videoView.setVideoPath(videoPath);
        }
    }
}
