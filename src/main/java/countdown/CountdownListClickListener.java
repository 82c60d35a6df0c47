/*
 * Routes the countdown list's back and add buttons; the add form is started for result under
 * request code 1107, which comes back to the list activity's result callback.
 */
package countdown;

import android.content.Intent;
import android.view.View;

import com.WelleTo.ui.bdayCountdown.AddBdayCountdownActivity;
import com.WelleTo.ui.bdayCountdown.BdayCountDownListActivity;

/**
 * Countdown list buttons: action 0 goes back, any other value opens the add-countdown form
 * (its result comes back under 1107).
 */
public final class CountdownListClickListener implements View.OnClickListener {
    public final BdayCountDownListActivity activity;
    public final int action;

    public CountdownListClickListener(BdayCountDownListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only action 0 goes back; any other value opens the form.
        if (action == 0) {
            activity.onBackPressed();
        } else {
            activity.startActivityForResult(new Intent(activity, AddBdayCountdownActivity.class), 1107);
        }
    }
}
