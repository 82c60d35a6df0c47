/*
 * Writes a time chosen in the picker to the add-reminder screen as zero-padded text with the
 * seconds fixed at 01. It also stores the hour and minute that the save step uses to build the
 * alarm.
 */
package reminder;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.WelleTo.ui.bdayReminder.AddBdayReminderActivity;

import java.text.SimpleDateFormat;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AddBdayReminderActivity activity;

    public TimeSetListener(AddBdayReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        new SimpleDateFormat("HH:mm:ss");
        AddBdayReminderActivity addBdayReminderActivity = this.activity;
        // hourOfDay is 0 to 23 even when the picker shows 12-hour time. For example, 14 and 7 give
        // "14:07:01".
        addBdayReminderActivity.binding.notifyTimeInput.setText(String.format("%02d", new Object[]{Integer.valueOf(hourOfDay)}) + ":" + String.format("%02d", new Object[]{Integer.valueOf(minute)}) + ":" + String.format("%02d", new Object[]{1}));
        addBdayReminderActivity.hour = hourOfDay;
        addBdayReminderActivity.minute = minute;
    }
}
