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

import androidx.appcompat.widget.AppCompatEditText;

import app.birthday.BdayReminder;

import com.WelleTo.R;
import com.WelleTo.bdayNotify.AlarmReceiver;
import com.WelleTo.ui.bdayReminder.AddBdayReminderActivity;

import java.util.Calendar;

import app.state.AppState;

/**
 * Action 0 goes back, 1 saves, 2 opens the time picker, 3 the birthday picker, any other value the
 * notify date picker.
 */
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
                // checked in order and only the first gap is reported.
                if (((AppCompatEditText) activity.binding.nameInput).getText().toString().trim().matches("")) {
                    ((AppCompatEditText) activity.binding.nameInput).setError("Enter Name..!");
                    return;
                }
                if (((AppCompatEditText) activity.binding.birthdayInput).getText().toString().trim().matches("")) {
                    Toast.makeText(activity,"Select B'Day Date..!",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (((AppCompatEditText) activity.binding.notifyDateInput).getText().toString().trim().matches("")) {
                    Toast.makeText(activity,"Select Notify Date..!",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (((AppCompatEditText) activity.binding.notifyTimeInput).getText().toString().trim().matches("")) {
                    Toast.makeText(activity,"Select Notify Time..!",Toast.LENGTH_SHORT).show();
                    return;
                }

                Calendar roPstTime = Calendar.getInstance();
                roPstTime.setTimeInMillis(System.currentTimeMillis());
                // clear() resets every field, milliseconds included, so only the values set below
                // count.
                roPstTime.clear();

                roPstTime.set(Calendar.YEAR, activity.year);
                roPstTime.set(Calendar.MONTH, activity.month);
                roPstTime.set(Calendar.DAY_OF_MONTH, activity.day);
                roPstTime.set(Calendar.HOUR_OF_DAY, activity.hour);
                roPstTime.set(Calendar.MINUTE, activity.minute);
                // Second 1 matches the ":01" written into the time field.
                roPstTime.set(Calendar.SECOND, 1);

                Calendar calendar = Calendar.getInstance();

                int comparison = roPstTime.compareTo(calendar);
                // The alarm time must be strictly in the future; an equal or earlier time saves
                // nothing.
                if (comparison <= 0) {
                    Toast.makeText(activity, "Notify Date Time already passed, Please choose different date time.", Toast.LENGTH_SHORT).show();
                } else {
                    BdayReminder reminder = new BdayReminder();
                    reminder.name = ((AppCompatEditText) activity.binding.nameInput).getText().toString();
                    reminder.date = ((AppCompatEditText) activity.binding.birthdayInput).getText().toString();

                    reminder.notifyDate = ((AppCompatEditText) activity.binding.notifyDateInput).getText().toString();
                    reminder.notifyTime = ((AppCompatEditText) activity.binding.notifyTimeInput).getText().toString();

                    reminder.dataType = AppState.DATA_TYPE;
                    reminder.notifyIs = 1;
                    // The id returned by insert becomes both the alarm extra and the PendingIntent
                    // request code.
                    activity.reminderTime = activity.dbHelper.insertReminder(reminder);

                    Intent alarmIntent = new Intent(activity, AlarmReceiver.class);
                    alarmIntent.putExtra("BDayId", activity.reminderTime);
                    // The id is cast to int for the request code; distinct codes keep each
                    // reminder's alarm separate. 134217728 is FLAG_UPDATE_CURRENT, which replaces
                    // extras on a matching PendingIntent; 67108864 is FLAG_IMMUTABLE, required from API 31.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, (int) activity.reminderTime, alarmIntent, 134217728 | 67108864);
                    AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                    // RTC_WAKEUP with exact-while-idle fires at wall-clock time even while the
                    // device is idle.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, roPstTime.getTimeInMillis(), pendingIntent);

                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();

                }
                return;

            case 2: // Time picker
                new TimePickerDialog(activity, R.style.TimePickerTheme,
                        new TimeSetListener(activity),
                        activity.hour, activity.minute,
                        false)
                        .show();
                return;
            case 3: // Date picker main
                activity.calendar = Calendar.getInstance();
                // Here repeatCount, offsetDays and repeatType hold today's year, 0-based month and
                // day, so the picker opens on today.
                activity.repeatCount = activity.calendar.get(Calendar.YEAR);
                activity.offsetDays = activity.calendar.get(Calendar.MONTH);
                activity.repeatType = activity.calendar.get(Calendar.DATE);

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        activity, R.style.TimePickerTheme, new DateSetListener(activity, 0),
                        activity.repeatCount, activity.offsetDays, activity.repeatType);
                datePickerDialog.show();
                return;
            default: // Date picker notify
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(
                        activity, R.style.TimePickerTheme, new DateSetListener(activity, 1),
                        activity.year, activity.month, activity.day);
                datePickerDialog2.show();
        }
    }
}
