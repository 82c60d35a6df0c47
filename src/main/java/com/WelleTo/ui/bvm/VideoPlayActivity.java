/*
 * Gives the path to a VideoView and hands every interaction to listener classes that receive this
 * screen: a touch listener, a completion listener, two exit buttons (0 back, 1 home) and four
 * share buttons numbered 0 to 3. Nothing here starts playback; the view only gets its source.
 */
package com.WelleTo.ui.bvm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.WelleTo.R;

import app.video.listeners.VideoPlayCompletionListener;
import app.video.listeners.VideoPlayExitClickListener;
import app.video.listeners.VideoPlayShareClickListener;
import app.video.listeners.VideoPlayTouchListener;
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
        public final View backButton;
        public final View homeButton;
        public final View whatsappButton;
        public final View facebookButton;
        public final View instagramButton;
        public final View moreButton;

        /**
         * Found in the decor view after setContentView; an id missing from the layout leaves its
         * field null.
         */
        Binding(View root) {
            videoView = root.findViewById(R.id.video_view);
            controlsLayout = root.findViewById(R.id.ly_controls);
            playPauseIcon = root.findViewById(R.id.img_play_pause);
            backButton = root.findViewById(R.id.btn_back);
            homeButton = root.findViewById(R.id.btn_home);
            whatsappButton = root.findViewById(R.id.btn_share_whatsapp);
            facebookButton = root.findViewById(R.id.btn_share_facebook);
            instagramButton = root.findViewById(R.id.btn_share_instagram);
            moreButton = root.findViewById(R.id.btn_share_more);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_play);
        binding = new Binding(getWindow().getDecorView());
        videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        // Without the extra the view has no source, but every listener is still attached.
        if (videoPath != null) {
            binding.videoView.setVideoPath(videoPath);
        }
        binding.videoView.setOnTouchListener(new VideoPlayTouchListener(0, this));
        binding.videoView.setOnCompletionListener(new VideoPlayCompletionListener(this));
        binding.backButton.setOnClickListener(new VideoPlayExitClickListener(this, 0));
        binding.homeButton.setOnClickListener(new VideoPlayExitClickListener(this, 1));
        binding.whatsappButton.setOnClickListener(new VideoPlayShareClickListener(this, 0));
        binding.facebookButton.setOnClickListener(new VideoPlayShareClickListener(this, 1));
        binding.instagramButton.setOnClickListener(new VideoPlayShareClickListener(this, 2));
        binding.moreButton.setOnClickListener(new VideoPlayShareClickListener(this, 3));
    }
}
