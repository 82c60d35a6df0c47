/*
 * Drives a once-per-second refresh of the countdown list by rebinding every row with the tick
 * payload.
 */
package countdown;

import android.os.CountDownTimer;

import com.WelleTo.ui.bdayCountdown.BdayCountDownListActivity;

/**
 * Ticks every second while the countdown list is resumed and refreshes the shown rows' numbers
 * (a payload bind, so only the days/hours/minutes/seconds change).
 */
public final class CountdownTimer extends CountDownTimer {
    public static final String PAYLOAD = "tick";
    public final BdayCountDownListActivity activity;

    public CountdownTimer(BdayCountDownListActivity activity) {
        // The total is Long.MAX_VALUE with a 1000 ms interval, and onFinish restarts the timer, so
        // it keeps ticking until it is cancelled.
        super(Long.MAX_VALUE, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Skips the tick while the adapter is unset or empty.
        if (activity.adapter != null && activity.adapter.getItemCount() > 0) {
            activity.adapter.notifyItemRangeChanged(0, activity.adapter.getItemCount(), PAYLOAD);
        }
    }

    @Override
    public void onFinish() {
        start();
    }
}
