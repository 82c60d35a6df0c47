/*
 * Routes taps on the video edit screen to the edit activity, using the action code fixed at
 * construction. Code 0 goes back and logs an event. Code 1 pauses playback, then either asks for
 * storage permission or starts the save task. Code 2 hides the start panel and begins the preview,
 * and any other code asks whether to abandon a save. The save and cancel paths share the
 * activity's progressDialog and saveTask, and ProgressDialogClickListener cancels the task stored
 * here.
 */
package app.video.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.ModelBinding;
import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.google.android.gms.internal.ads.AnalyticsEvents;
import dialogs.CustomDialog;
import home.BasePermissionActivity;
import app.task.BackgroundTask;

public final class EditActivityClickListener implements View.OnClickListener {
    public final int action;
    public final BdayVideoEditActivity activity;

    public EditActivityClickListener(BdayVideoEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        BdayVideoEditActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                AnalyticsEvents.logEvent(activity.analytics, "New_Act_VideoEdit_Back_btn_click");
                break;
            case 1:
                activity.pausePlayback();
                // Without permission the request is made and nothing is saved; this branch does
                // not resume the save, so the user must tap save again once permission is granted.
                if (!BasePermissionActivity.hasStoragePermission(activity.getApplicationContext())) {
                    BasePermissionActivity.requestStoragePermission(activity);
                } else {
                    AnalyticsEvents.logEvent(activity.analytics, "New_Act_VideoEdit_Save_btn_click");
                    Dialog dialog = activity.progressDialog;
                    // Only start saving when no save is already in progress
                    if (dialog == null || !dialog.isShowing()) {
                        Dialog dialog2 = activity.progressDialog;
                        if (dialog2 != null && !dialog2.isShowing()) {
                            activity.progressDialog.show();
                        }
                        // The task is kept on the activity so the cancel dialog's abort button can
                        // call cancel on it later.
                        activity.saveTask = new BackgroundTask(3, activity);
                        activity.saveTask.execute(new Void[0]);
                        break;
                    }
                }
                break;
            case 2:
                ((LinearLayout) activity.binding.startPanel.root).setVisibility(View.GONE);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                activity.startPreview();
                break;
            default:
                try {
                    // Ask for confirmation before cancelling an unfinished save
                    if (((ProgressBar) activity.progressBinding.progressBar).getProgress() < 100.0d) {
                        final CustomDialog cancelDialog = new CustomDialog(activity);
                        ModelBinding cancelBinding = ModelBinding.inflateCancelDownload(activity.getLayoutInflater());
                        cancelDialog.setContentView(cancelBinding.getLayout());
                        cancelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Back presses and outside taps cannot close the dialog, so it ends only
                        // through one of its two buttons.
                        cancelDialog.setCancelable(false);
                        // Below API 28 the window is made fullscreen by flag; from API 28 on, the
                        // activity's hideSystemBars does it instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            cancelDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        } else {
                            activity.hideSystemBars(cancelDialog);
                        }
                        ((TextView) cancelBinding.secondary).setOnClickListener(new ProgressDialogClickListener(activity, cancelDialog, 0));
                        ((TextView) cancelBinding.tertiary).setOnClickListener(new ProgressDialogClickListener(activity, cancelDialog, 1));
                        if (!cancelDialog.isShowing()) {
                            cancelDialog.show();
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
