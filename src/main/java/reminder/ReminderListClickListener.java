/*
 * Handles taps on the reminder list screen: action 0 goes back, and any other action opens the
 * add-reminder screen for a result.
 */
package reminder;

import android.content.Intent;
import android.view.View;

import com.WelleTo.ui.bdayReminder.AddBdayReminderActivity;
import com.WelleTo.ui.bdayReminder.BdayReminderListActivity;

public final class ReminderListClickListener implements View.OnClickListener {

    public final int action;
    public final BdayReminderListActivity activity;

    public ReminderListClickListener(BdayReminderListActivity bdayReminderListActivity, int action) {
        this.action = action;
        this.activity = bdayReminderListActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        BdayReminderListActivity bdayReminderListActivity = this.activity;
        switch (currentAction) {
            case 0:
                bdayReminderListActivity.onBackPressed();
                return;
            default:
                Intent intent = new Intent(bdayReminderListActivity, AddBdayReminderActivity.class);
                // The result returns to the list activity under request code 1108. The add
                // screen's save path sets RESULT_OK, while leaving through back does not.
                bdayReminderListActivity.startActivityForResult(intent, 1108);
                return;
        }
    }
}
