/*
 * Handles the permission dialog's allow button. Depending on the rationale flag captured when the
 * dialog was built, it either asks for the storage permissions again or opens the app's system
 * settings page, and then closes the dialog.
 */
package home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PermissionDialogClickListener implements View.OnClickListener
{
    public final BasePermissionActivity activity;

    /**
     * The rationale flag of the last permission in the denied request, as passed by
     * showPermissionDialog.
     */
    public final boolean showRationale;
    
    public PermissionDialogClickListener(final BasePermissionActivity activity, final boolean showRationale) {
        this.activity = activity;
        this.showRationale = showRationale;
    }
    
    @Override
    public final void onClick(final View view) {
        final boolean showRationale = this.showRationale;
        final BasePermissionActivity activity = this.activity;
        // When true, the system prompt is shown again and its answer comes back to
        // onRequestPermissionsResult with code 1222, which may open a new dialog.
        if (showRationale) {
            BasePermissionActivity.requestStoragePermission(activity);
        }
        else {
            // The user chose "don't ask again": send them to the app's settings page.
            final Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // The settings screen's result returns to the activity's onActivityResult under
            // request code 426.
            activity.startActivityForResult(intent, 426);
        }
        // Dismissed in both branches; the null check covers an activity whose dialog field was
        // never set.
        final Dialog permissionDialog = activity.permissionDialog;
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }
}
