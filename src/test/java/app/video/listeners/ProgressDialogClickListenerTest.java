/*
 * Checks both answers of the cancel-save dialog on the video editor, reusing one CustomDialog that
 * is shown before each answer. Action 0 only dismisses the dialog and lets the save go on. Action
 * 1 cancels the activity's saveTask, closes both dialogs and finishes the editor.
 */
package app.video.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import com.WelleTo.ui.bvm.BdayVideoEditActivity;

import dialogs.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogClickListenerTest {

    @Test
    public void yesCancelsTheSaveAndLeavesTheEditorNoKeepsSaving() {
        BdayVideoEditActivity activity = Robolectric.buildActivity(BdayVideoEditActivity.class).setup().get();
        // This task is never executed; cancelling it still marks it cancelled, which is all the
        // test reads.
        AsyncTask<Void, Void, Void> save = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }
        };
        activity.saveTask = save;
        activity.progressDialog.show();
        CustomDialog dialog = new CustomDialog(activity);

        dialog.show();
        new ProgressDialogClickListener(activity, dialog, 0).onClick(null);
        assertFalse(dialog.isShowing());
        assertFalse(save.isCancelled());
        assertFalse(activity.isFinishing());

        // Shown again because action 0 dismissed it.
        dialog.show();
        new ProgressDialogClickListener(activity, dialog, 1).onClick(null);
        assertTrue(save.isCancelled());
        assertFalse(activity.progressDialog.isShowing());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
