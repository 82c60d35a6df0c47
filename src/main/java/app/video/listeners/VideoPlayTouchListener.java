/*
 * Handles touches for two owners picked by the action code. Code 0 toggles play and pause on the
 * play screen's VideoView, and any other value opens or closes a dropdown popup when the finger
 * lifts. onTouch returns false on every path, so the event is not consumed and the view's other
 * handlers still get it.
 */
package app.video.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.WelleTo.R;
import com.WelleTo.ui.bvm.VideoPlayActivity;

import endicons.DropdownIcon;

public final class VideoPlayTouchListener implements View.OnTouchListener {
    public final int action;
    public final Object target;

    public VideoPlayTouchListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) target;
                if (videoPlayActivity.binding.videoView.isPlaying()) {
                    videoPlayActivity.binding.videoView.pause();
                    videoPlayActivity.binding.controlsLayout.setVisibility(View.VISIBLE);
                    videoPlayActivity.binding.playPauseIcon.setImageResource(R.drawable.img_video);
                } else {
                    videoPlayActivity.binding.playPauseIcon.setImageResource(R.drawable.img_pause);
                    videoPlayActivity.binding.videoView.start();
                    // Resuming swaps in the pause image, starts the video and posts a task for the
                    // activity on the main looper 2000 ms later; pausing instead shows the
                    // controls and the play image.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DelayedTask(7, videoPlayActivity), 2000);
                }
                break;
            default:
                DropdownIcon dropdownIcon = (DropdownIcon) target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A negative gap, from a clock set back, counts like a long one. Example: a
                    // previous lift at 1000 ms and this one at 1200 ms gives 200, so popupDirty
                    // keeps its value from that lift. A lift at 1400 ms gives 400 and clears the
                    // flag before togglePopup runs.
                    long sinceLastTouch = System.currentTimeMillis() - dropdownIcon.popupShownTime;
                    // Only a touch more than 300 ms after the last one resets the flag
                    if (sinceLastTouch < 0 || sinceLastTouch > 300) {
                        dropdownIcon.popupDirty = false;
                    }
                    dropdownIcon.togglePopup();
                    dropdownIcon.popupDirty = true;
                    dropdownIcon.popupShownTime = System.currentTimeMillis();
                    break;
                }
                break;
        }
        return false;
    }
}
