/*
 * Handles the buttons of the add-countdown form, with one listener instance per button chosen by
 * action. Saving first checks that the name and birthday are not blank. It then builds a
 * BdayReminder marked as a countdown (dataType 0, notifyIs 0) and inserts it through the
 * activity's dbHelper. Finally it finishes with RESULT_OK, so the screen that started the form for
 * result sees success. The picker case opens a DatePickerDialog on today's date and hands the
 * chosen date to a DateSetListener built with code 2.
 */
package countdown;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import com.WelleTo.R;
import com.WelleTo.ui.bdayCountdown.AddBdayCountdownActivity;

import java.util.Calendar;

import app.birthday.BdayReminder;
import reminder.DateSetListener;

/**
 * Add-countdown form: action 0 goes back, 1 saves, 2 opens the birthday picker.
 */
public final class CountdownClickListener implements View.OnClickListener {
    /** Notify_Time of a countdown: it counts down to the start of the birthday. */
    public static final String START_OF_DAY = "00:00:00";
    public final AddBdayCountdownActivity activity;
    public final int action;

    public CountdownClickListener(AddBdayCountdownActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // A name made only of whitespace counts as empty; the field shows an error and the
                // form stays open.
                if (activity.binding.nameInput.getText().toString().trim().isEmpty()) {
                    activity.binding.nameInput.setError("Enter Name..!");
                    return;
                }
                if (activity.binding.birthdayInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(activity, "Select B'Day Date..!", Toast.LENGTH_SHORT).show();
                    return;
                }
                BdayReminder reminder = new BdayReminder();
                reminder.name = activity.binding.nameInput.getText().toString();
                reminder.date = activity.binding.birthdayInput.getText().toString();
                // notifyDate comes from the static AddBdayCountdownActivity.title, not from a form
                // input.
                reminder.notifyDate = AddBdayCountdownActivity.title;
                reminder.notifyTime = START_OF_DAY;
                reminder.notifyIs = 0;
                reminder.dataType = 0;
                activity.dbHelper.insertReminder(reminder);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            // Every action other than 0 and 1 reaches this branch, not only 2.
            default:
                Calendar today = Calendar.getInstance();
                new DatePickerDialog(activity, R.style.TimePickerTheme, new DateSetListener(activity, 2),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
