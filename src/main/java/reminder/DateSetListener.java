/*
 * Handles a date chosen in a picker, switching on the action it was built with. Action 0 writes
 * the birthday as yyyy-MM-dd and works out its next occurrence: this year, or next year if today
 * is on or after it. It then fills the reminder screen's notify date and time and its stored year,
 * month and day. Action 1 stores a picked notify date as is. Any other action computes the same
 * next occurrence and puts it in the countdown screen's static title. Actions 0 and 1 need the
 * reminder screen and others the countdown screen, or the cast fails.
 */
package reminder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.WelleTo.ui.bdayCountdown.AddBdayCountdownActivity;
import com.WelleTo.ui.bdayReminder.AddBdayReminderActivity;

import home.BasePermissionActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final BasePermissionActivity activity;

    public DateSetListener(BasePermissionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (action) {
            case 0:
                // The picker's month is 0-based, so one is added before padding. For example,
                // month 2 and day 5 become "03" and "05".
                String monthText = String.valueOf(month + 1);
                String dayText = String.valueOf(dayOfMonth);
                if (monthText.length() == 1) {
                    monthText = "0".concat(monthText);
                }
                if (dayText.length() == 1) {
                    dayText = "0".concat(dayText);
                }
                // For example, year Y, month 2 and day 5 give "Y-03-05" in the birthday field.
                String birthdayDate = year + "-" + monthText + "-" + dayText;
                ((AddBdayReminderActivity) activity).binding.birthdayInput.setText(birthdayDate);
                AddBdayReminderActivity reminderActivity = (AddBdayReminderActivity) activity;
                reminderActivity.calendar = Calendar.getInstance();
                int notifyYear = reminderActivity.calendar.get(Calendar.YEAR);
                // Today's month and day are not zero-padded. Parsing still works because
                // SimpleDateFormat reads numeric fields of any width when they are separated by
                // dashes.
                String today = notifyYear + "-" + (reminderActivity.calendar.get(Calendar.MONTH) + 1) + "-" + reminderActivity.calendar.get(Calendar.DAY_OF_MONTH);
                // The birthday is moved into the current year so the comparison is on month and
                // day only. Under SimpleDateFormat's default lenient parsing, 29 February in a
                // non-leap year rolls to 1 March.
                String birthdayThisYear = notifyYear + "-" + monthText + "-" + dayText;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date todayDate = null;
                Date thisYearDate = null;
                try {
                    todayDate = simpleDateFormat.parse(today);
                    thisYearDate = simpleDateFormat.parse(birthdayThisYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Equal dates give 0, so a birthday that falls today counts as already reached.
                // For example, today 10 June against a birthday of 5 March gives a positive
                // result, and the notify year becomes next year.
                int comparison = todayDate.compareTo(thisYearDate);
                // Birthday already reached this year: notify next year
                if (comparison >= 0) {
                    notifyYear++;
                }
                String notifyDate = notifyYear + "-" + monthText + "-" + dayText;
                AddBdayReminderActivity addBdayReminderActivity = (AddBdayReminderActivity) activity;
                addBdayReminderActivity.binding.notifyDateInput.setText(notifyDate);
                // The notify time uses the activity's current hour and minute, and the seconds are
                // always 01. For example, 9 and 5 give "09:05:01", matching the second that the
                // save step sets on the alarm.
                addBdayReminderActivity.binding.notifyTimeInput.setText(String.format("%02d", new Object[]{addBdayReminderActivity.hour}) + ":" + String.format("%02d", new Object[]{addBdayReminderActivity.minute}) + ":" + String.format("%02d", new Object[]{1}));
                // Year is the next occurrence, not the birth year; month is stored 0-based like the
                // picker's, parsed back from the padded text.
                addBdayReminderActivity.year = notifyYear;
                addBdayReminderActivity.month = Integer.parseInt(monthText) - 1;
                addBdayReminderActivity.day = Integer.parseInt(dayText);
                return;
            case 1:
                String pickedMonthText = String.valueOf(month + 1);
                String pickedDayText = String.valueOf(dayOfMonth);

                if (pickedMonthText.length() == 1) {
                    pickedMonthText = "0".concat(pickedMonthText);
                }
                if (pickedDayText.length() == 1) {
                    pickedDayText = "0".concat(pickedDayText);
                }
                // Unlike action 0, the date is taken exactly as picked, with no next-occurrence
                // check. A past date is left for the save step to reject.
                String pickedDate = year + "-" + pickedMonthText + "-" + pickedDayText;
                ((AddBdayReminderActivity) activity).binding.notifyDateInput.setText(pickedDate);
                AddBdayReminderActivity notifyActivity = (AddBdayReminderActivity) activity;
                // The picker's 0-based month is stored unchanged, in the same form as action 0 and
                // as Calendar.MONTH expects.
                notifyActivity.year = year;
                notifyActivity.month = month;
                notifyActivity.day = dayOfMonth;
                return;
            default:
                String countdownMonthText = String.valueOf(month + 1);
                String countdownDayText = String.valueOf(dayOfMonth);
                if (countdownMonthText.length() == 1) {
                    countdownMonthText = "0".concat(countdownMonthText);
                }
                if (countdownDayText.length() == 1) {
                    countdownDayText = "0".concat(countdownDayText);
                }
                String countdownBirthday = year + "-" + countdownMonthText + "-" + countdownDayText;
                AddBdayCountdownActivity countdownActivity = (AddBdayCountdownActivity) activity;
                countdownActivity.binding.birthdayInput.setText(countdownBirthday);
                countdownActivity.calendar = Calendar.getInstance();
                // Same next-occurrence rule as action 0: today on or after this year's birthday
                // moves the result to next year.
                int countdownYear = countdownActivity.calendar.get(Calendar.YEAR);
                String countdownToday = countdownYear + "-" + (countdownActivity.calendar.get(Calendar.MONTH) + 1) + "-" + countdownActivity.calendar.get(Calendar.DAY_OF_MONTH);
                String countdownThisYear = countdownYear + "-" + countdownMonthText + "-" + countdownDayText;
                SimpleDateFormat countdownFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date countdownTodayDate = null;
                Date countdownThisYearDate = null;
                try {
                    countdownTodayDate = countdownFormat.parse(countdownToday);
                    countdownThisYearDate = countdownFormat.parse(countdownThisYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int countdownComparison = countdownTodayDate.compareTo(countdownThisYearDate);
                if (countdownComparison >= 0) {
                     countdownYear++;
                }
                // A static field, so the value is shared by every countdown screen. Only the
                // birthday field's view is updated here.
                AddBdayCountdownActivity.title = countdownYear + "-" + countdownMonthText + "-" + countdownDayText;
        }
    }
}
