/*
 * Checks that a countdown saved from AddBdayCountdownActivity becomes the only entry of
 * BdayCountDownListActivity and is drawn as a row. The list activity is built only after both
 * writes: the saved countdown, and a reminder row put straight through BdayDbHelper. Its setup
 * must therefore load the stored rows and drop the reminder.
 */
package countdown;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.ui.bdayCountdown.AddBdayCountdownActivity;
import com.WelleTo.ui.bdayCountdown.BdayCountDownListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.birthday.BdayDbHelper;
import app.birthday.BdayReminder;
import reminder.DateSetListener;

@RunWith(RobolectricTestRunner.class)
public class CountdownClickListenerTest {

    @Test
    public void savedCountdownIsListedAloneWithItsNextBirthday() {
        AddBdayCountdownActivity add = Robolectric.buildActivity(AddBdayCountdownActivity.class).setup().get();
        add.binding.nameInput.setText("Ben");
        // Calls the date callback directly, skipping the dialog, so the null view must go unused.
        new DateSetListener(add, 2).onDateSet(null, 1990, Calendar.MARCH, 7);
        add.binding.saveButton.performClick();
        // A reminder row in the same table stays off the countdown list.
        BdayReminder reminder = new BdayReminder();
        reminder.name = "Ana";
        reminder.date = "1990-05-01";
        // 1 is the type that ReminderClickListenerTest finds stored for a saved reminder.
        reminder.dataType = 1;
        new BdayDbHelper(add).insertReminder(reminder);

        BdayCountDownListActivity list = Robolectric.buildActivity(BdayCountDownListActivity.class).setup().get();
        assertEquals(1, list.items.size());
        assertEquals("Ben", list.items.get(0).name);
        assertEquals(AddBdayCountdownActivity.title, list.items.get(0).notifyDate);
        RecyclerView rows = (RecyclerView) list.binding.f;
        // A RecyclerView has no children until it is measured and laid out, so without these two
        // calls getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView name = rows.getChildAt(0).findViewById(com.WelleTo.R.id.tv_bday_name);
        assertEquals("Ben", name.getText().toString());
    }
}
