/*
 * Two Robolectric tests: the first checks that the saved-video row binding inflates with the
 * expected views; the second checks that BatteryChargingTracker notifies its listeners only when
 * its state actually changes.
 */
package app.bday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.SharedHolder;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import constraints.ConstraintListener;

@RunWith(RobolectricTestRunner.class)
public class VideoItemHolderTest {

    @Test
    public void videoRowBindingInflatesItsLayout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));

        // Inflating against the list gives the row layout parameters for a RecyclerView.
        VideoItemHolder row = VideoItemHolder.inflate(LayoutInflater.from(activity), list);

        // Kind 11 marks this binding as the video row. primary through quaternary are checked
        // against the row layout's view types.
        assertEquals(11, row.kind);
        assertTrue(row.primary instanceof CardView);
        assertTrue(row.secondary instanceof LinearLayout);
        assertTrue(row.tertiary instanceof ImageView);
        assertTrue(row.quaternary instanceof ConstraintLayout);
    }

    @Test
    public void trackerTellsListenersOnlyWhenTheStateChanges() {
        Context context = RuntimeEnvironment.getApplication();
        // A SharedHolder wrapping a single-thread executor serves as the tracker's task executor.
        SharedHolder taskExecutor = new SharedHolder(Executors.newSingleThreadExecutor());
        BatteryChargingTracker tracker = new BatteryChargingTracker(context, taskExecutor);
        ArrayList<Object> seen = new ArrayList<>();
        // The method reference is cast to ConstraintListener, so every notified value is appended
        // to seen.
        tracker.listeners.add((ConstraintListener) seen::add);

        tracker.setState(Boolean.TRUE);
        // The main looper is idled after each setState so that any notification posted to it runs
        // before the next state is set.
        shadowOf(Looper.getMainLooper()).idle();
        // Setting TRUE a second time must not notify anyone.
        tracker.setState(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        tracker.setState(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();

        // Three calls and two changes give two notifications in order: TRUE and then FALSE.
        assertEquals(2, seen.size());
        assertEquals(Boolean.TRUE, seen.get(0));
        assertEquals(Boolean.FALSE, seen.get(1));
    }
}
