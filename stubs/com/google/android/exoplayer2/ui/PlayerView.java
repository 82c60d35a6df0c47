// Stand-in for ExoPlayer's PlayerView (com.google.android.exoplayer:exoplayer-ui), which is not
// served: a VideoView that plays one path or URL and reports buffering (2), ready (3) and ended (4)
// to a player.PlayerListener, as the ExoPlayer behind a PlayerView would.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import player.PlayerListener;

/**
 * Unlike ExoPlayer's PlayerView, a FrameLayout that displays a player set on it separately, this
 * stub is itself a VideoView that loads and plays the media.
 */
public class PlayerView extends VideoView {
    private PlayerListener listener;
    private long startPosition;
    private String path;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                report(3);
                if (startPosition > 0) {
                    seekTo((int) startPosition);
                }
                start();
            }
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                report(4);
            }
        });
        setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    report(2);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    report(3);
                }
                return false;
            }
        });
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    /** Buffers path (a file path or URL) and plays it from position (ms). */
    public void play(String path, long position) {
        if (path.equals(this.path)) {
            start();
            return;
        }
        this.path = path;
        startPosition = position;
        report(2);
        setVideoPath(path);
    }

    private void report(int state) {
        if (listener != null) {
            listener.onPlaybackStateChanged(state, true);
        }
    }
}
