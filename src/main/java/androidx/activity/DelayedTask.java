/*
 * A Runnable whose run switches on kind and casts target to the type that kind serves, so target
 * must match kind or the cast throws. Any kind other than 4, 5 and 7 does nothing.
 */
package androidx.activity;

import android.view.View;

import com.WelleTo.AdWings.AdsManager.InterstitialManager;
import com.WelleTo.ui.bvm.VideoPlayActivity;

import ads.InterstitialController;

/**
 * App tasks posted to a Handler, chosen by kind. Kind 4: an interstitial request got no answer
 * within its timeout and counts as failed. Kind 5: the interstitial pacing wait is over, so the
 * next interstitial may show. Kind 7: the video play screen hides its controls.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((InterstitialController) target).onFailed();
                break;
            case 5: {
                // Both flags change in one run on the Handler's thread, so code on that thread
                // sees them change together.
                InterstitialManager manager = (InterstitialManager) target;
                manager.adShown = true;
                manager.timerRunning = false;
                break;
            }
            case 7: {
                // The play screen hides its controls again once playback has gone on for a moment.
                VideoPlayActivity activity = (VideoPlayActivity) target;
                // The check leaves the controls showing while the video is paused or stopped.
                if (activity.binding.videoView.isPlaying()) {
                    activity.binding.controlsLayout.setVisibility(View.GONE);
                }
                break;
            }
            default:
                break;
        }
    }
}
