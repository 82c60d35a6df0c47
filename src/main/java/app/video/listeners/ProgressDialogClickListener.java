/*
 * Handles the two buttons of the cancel-save dialog built by EditActivityClickListener. Action 0
 * only closes the dialog and lets the save continue, while any other action aborts the save.
 */
package app.video.listeners;

import android.view.View;

import com.WelleTo.ui.bvm.BdayVideoEditActivity;

import dialogs.CustomDialog;

public final class ProgressDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BdayVideoEditActivity activity;
    public final CustomDialog dialog;

    public ProgressDialogClickListener(BdayVideoEditActivity activity, CustomDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        CustomDialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                BdayVideoEditActivity activity = this.activity;
                // saveTask is the one stored when saving started; it is cancelled with
                // interruption before the progress view goes and the activity finishes.
                activity.saveTask.cancel(true);
                activity.dismissProgress();
                dialog.dismiss();
                activity.finish();
                return;
        }
    }
}
