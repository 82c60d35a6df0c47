/*
 * Checks that insertReminder writes every reminder field into its own BDayReminder column and
 * returns the new row id.
 */
package app.birthday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BdayDbHelperTest {

    @Test
    public void insertReminderStoresEveryFieldUnderANewId() {
        BdayDbHelper helper = new BdayDbHelper(RuntimeEnvironment.getApplication());
        BdayReminder reminder = new BdayReminder();
        reminder.name = "Ana";
        reminder.date = "12-05-1990";
        reminder.notifyDate = "12-05-2027";
        reminder.notifyTime = "09:30";
        reminder.notifyIs = 1;
        reminder.dataType = 2;

        // The returned id is the key that the check below queries with.
        long id = helper.insertReminder(reminder);

        // SQLite returns -1 when an insert fails, so a positive id shows the row was stored.
        assertTrue(id > 0);
        // The id is bound as a query parameter, and the column order sets the index used by each
        // getter below.
        try (Cursor c = helper.db.rawQuery("SELECT Bday_Name, Bday_Date, Notify_Date, Notify_Time, Notify_Is, bday_data_type FROM BDayReminder WHERE Bday_Id = ?",
                new String[]{String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            assertEquals("Ana", c.getString(0));
            assertEquals("12-05-1990", c.getString(1));
            assertEquals("12-05-2027", c.getString(2));
            assertEquals("09:30", c.getString(3));
            assertEquals(1, c.getInt(4));
            // The last two checks read notifyIs from Notify_Is and dataType from bday_data_type.
            assertEquals(2, c.getInt(5));
        }
    }
}
