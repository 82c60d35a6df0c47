/*
 * Checks that saving AddBdayReminderActivity's form stores the birthday row and schedules an alarm
 * on the shown notify date, then finishes with RESULT_OK. The test fills in the name, delivers the
 * date through DateSetListener as the picker would, and clicks save. It then reads the
 * BDayReminder table through the activity's own dbHelper and reads the next alarm through
 * ShadowAlarmManager.
 */
package reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.database.Cursor;

import com.WelleTo.ui.bdayReminder.AddBdayReminderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderClickListenerTest {

    @Test
    public void saveStoresTheBirthdayAndSetsTheAlarmOnTheShownNotifyDate() {
        AddBdayReminderActivity activity = Robolectric.buildActivity(AddBdayReminderActivity.class).setup().get();
        activity.binding.nameInput.setText("Ana");
        // A birthday in March; the notify date is filled with its next occurrence.
        new DateSetListener(activity, 0).onDateSet(null, 1990, Calendar.MARCH, 7);
        activity.binding.saveButton.performClick();

        try (Cursor c = activity.dbHelper.db.rawQuery("SELECT Bday_Name, Bday_Date, bday_data_type FROM BDayReminder", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Ana", c.getString(0));
            // Calendar.MARCH is the zero-based 2, yet the stored month reads 03, so the save must
            // add one; the year stays 1990 as picked.
            assertEquals("1990-03-07", c.getString(1));
            assertEquals(1, c.getInt(2));
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        Calendar fires = Calendar.getInstance();
        // Only month and day are compared, because the alarm falls on the next 7 March and its
        // year depends on today's date.
        fires.setTimeInMillis(alarms.getNextScheduledAlarm().triggerAtTime);
        assertEquals(Calendar.MARCH, fires.get(Calendar.MONTH));
        assertEquals(7, fires.get(Calendar.DAY_OF_MONTH));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
