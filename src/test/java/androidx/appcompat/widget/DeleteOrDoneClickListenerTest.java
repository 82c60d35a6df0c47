/*
 * Checks the delete button on a reminder row end to end. The button must remove that reminder from
 * both the adapter and the database table while the other row stays.
 */
package androidx.appcompat.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.birthday.BdayDbHelper;
import app.birthday.BdayReminder;
import app.reminder.ui.ReminderAdapter;

@RunWith(RobolectricTestRunner.class)
public class DeleteOrDoneClickListenerTest {

    @Test
    public void deletingAReminderRowRemovesOnlyThatReminder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter's dataSource is cast to BdayDbHelper, so reminders are stored in the same
        // database the delete button uses.
        ReminderAdapter adapter = new ReminderAdapter(activity, 1);
        BdayDbHelper db = (BdayDbHelper) adapter.dataSource;
        for (String name : new String[]{"Ana", "Bo"}) {
            BdayReminder reminder = new BdayReminder();
            reminder.name = name;
            reminder.date = "2000-01-01";
            reminder.notifyDate = "2030-01-01";
            reminder.notifyTime = "09:00:00";
            // Each reminder gets the row id returned by the insert, so the delete can find its own
            // row.
            reminder.id = (int) db.insertReminder(reminder);
            adapter.items.add(reminder);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Measuring and laying out the list makes it create view holders; without this step
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete_reminder).performClick();

        assertEquals(1, adapter.getItemCount());
        assertEquals("Bo", ((BdayReminder) adapter.items.get(0)).name);
        // The table must hold exactly one row, which shows that only the clicked reminder was
        // deleted.
        assertEquals(1, DatabaseUtils.queryNumEntries(db.db, "BDayReminder"));
        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor left = db.db.query("BDayReminder", new String[]{"Bday_Name"}, null, null, null, null, null)) {
            left.moveToFirst();
            assertEquals("Bo", left.getString(0));
        }
    }
}
