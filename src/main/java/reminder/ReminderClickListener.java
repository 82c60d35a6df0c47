/*
 * Handles taps on the add-reminder screen, switching on the action it was built with. 0 goes back,
 * 1 validates and saves, 2 opens a time picker, and 3 opens the birthday picker at today. Any
 * other value opens the notify-date picker at the activity's stored year, month and day. Saving
 * builds the alarm moment from those fields plus hour and minute, and rejects it unless it is in
 * the future. It then inserts the reminder through the activity's database helper and schedules an
 * exact broadcast to AlarmReceiver carrying the returned id. The pickers write back, through
 * DateSetListener and TimeSetListener, the fields that saving reads.
 */
package reminder;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.birthday.BdayReminder;

import com.WelleTo.R;
import com.WelleTo.bdayNotify.AlarmReceiver;
import com.WelleTo.ui.bdayReminder.AddBdayReminderActivity;

import java.util.Calendar;

import app.state.AppState;

public final class ReminderClickListener implements View.OnClickListener {
    public final int action;
    public final AddBdayReminderActivity activity;

    public ReminderClickListener(AddBdayReminderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                activity.onBackPressed();
                return;

            case 1: // Save button
                // trim() then matches("") rejects empty and whitespace-only input; fields are
                // checked in order and only the first empty one is reported.
                if (activity.binding.nameInput.getText().toString().trim().matches("")) {
                    activity.binding.nameInput.setError("Enter Name..!");
                    return;
                }
                if (activity.binding.birthdayInput.getText().toString().trim().matches("")) {
                    Toast.makeText(activity,"Select B'Day Date..!",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (activity.binding.notifyDateInput.getText().toString().trim().matches("")) {
                    Toast.makeText(activity,"Select Notify Date..!",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (activity.binding.notifyTimeInput.getText().toString().trim().matches("")) {
                    Toast.makeText(activity,"Select Notify Time..!",Toast.LENGTH_SHORT).show();
                    return;
                }

                Calendar alarmTime = Calendar.getInstance();
                alarmTime.setTimeInMillis(System.currentTimeMillis());
                // clear resets every field, so milliseconds and any field not set below are zero
                // rather than left over from the current time.
                alarmTime.clear();

                alarmTime.set(Calendar.YEAR, activity.year);
                // Month stays 0-based, as Calendar expects and as DateSetListener stores it.
                alarmTime.set(Calendar.MONTH, activity.month);
                alarmTime.set(Calendar.DAY_OF_MONTH, activity.day);
                alarmTime.set(Calendar.HOUR_OF_DAY, activity.hour);
                alarmTime.set(Calendar.MINUTE, activity.minute);
                // The second is fixed at 1 to match the ":01" shown in the notify time text.
                alarmTime.set(Calendar.SECOND, 1);

                // An alarm time equal to or before now is refused with a toast, and the screen
                // stays open so the user can pick again.
                int comparison = alarmTime.compareTo(Calendar.getInstance());
                if (comparison <= 0) {
                    Toast.makeText(activity, "Notify Date Time already passed, Please choose different date time.", Toast.LENGTH_SHORT).show();
                } else {
                    BdayReminder reminder = new BdayReminder();
                    // The reminder stores the fields' text exactly as shown, untrimmed, while the
                    // alarm itself is built from the numeric fields.
                    reminder.name = activity.binding.nameInput.getText().toString();
                    reminder.date = activity.binding.birthdayInput.getText().toString();

                    reminder.notifyDate = activity.binding.notifyDateInput.getText().toString();
                    reminder.notifyTime = activity.binding.notifyTimeInput.getText().toString();

                    reminder.dataType = AppState.DATA_TYPE;
                    reminder.notifyIs = 1;
                    // The id returned by insertReminder is kept on the activity. The alarm intent
                    // carries it and uses it as the request code.
                    activity.reminderTime = activity.dbHelper.insertReminder(reminder);

                    Intent alarmIntent = new Intent(activity, AlarmReceiver.class);
                    alarmIntent.putExtra("BDayId", activity.reminderTime);
                    // The id is cast to int for the request code; distinct codes keep each
                    // reminder's alarm separate. FLAG_UPDATE_CURRENT replaces extras on a matching
                    // PendingIntent; FLAG_IMMUTABLE is required from API 31.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, (int) activity.reminderTime, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                    // RTC_WAKEUP takes wall-clock milliseconds and wakes the device.
                    // setExactAndAllowWhileIdle also lets the alarm fire while the device is idle.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);

                    // RESULT_OK is only set after a successful save. Going back through action 0
                    // leaves the result unset.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();

                }
                return;

            case 2: // Time picker
                // The picker opens at the stored hour and minute. The false argument asks for a
                // 12-hour display, although TimeSetListener still receives the hour as 0 to 23.
                new TimePickerDialog(activity, R.style.TimePickerTheme,
                        new TimeSetListener(activity),
                        activity.hour, activity.minute,
                        false)
                        .show();
                return;
            case 3: // Date picker main
                // Today's year, 0-based month and day are kept in these three fields and used only
                // as the picker's starting date. The notify year, month and day are left
                // unchanged.
                activity.calendar = Calendar.getInstance();
                activity.repeatCount = activity.calendar.get(Calendar.YEAR);
                activity.offsetDays = activity.calendar.get(Calendar.MONTH);
                activity.repeatType = activity.calendar.get(Calendar.DATE);

                new DatePickerDialog(
                        activity, R.style.TimePickerTheme, new DateSetListener(activity, 0),
                        activity.repeatCount, activity.offsetDays, activity.repeatType).show();
                return;
            // Covers action 4 and any other value. It opens at the notify date already stored,
            // which action 3's listener sets to the birthday's next occurrence.
            default: // Date picker notify
                new DatePickerDialog(
                        activity, R.style.TimePickerTheme, new DateSetListener(activity, 1),
                        activity.year, activity.month, activity.day).show();
        }
    }
}
