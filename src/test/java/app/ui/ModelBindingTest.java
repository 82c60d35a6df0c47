/*
 * Inflates the cancel-download dialog through ModelBinding and checks the layout it records and
 * the view types in its slots.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelBindingTest {

    @Test
    public void cancelSaveDialogHasNoAndYesButtons() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ModelBinding dialog = ModelBinding.inflateCancelDownload(LayoutInflater.from(activity));

        // kind is the value inflateCancelDownload records for this layout.
        assertEquals(2, dialog.kind);
        assertNotNull(dialog.getLayout());
        // secondary and tertiary hold the two text buttons, quaternary a LinearLayout.
        assertTrue(dialog.secondary instanceof TextView);
        assertTrue(dialog.tertiary instanceof TextView);
        assertTrue(dialog.quaternary instanceof LinearLayout);
    }
}
