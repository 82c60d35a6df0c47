/*
 * Click listener that dismisses the activity's current permission dialog, if one is set.
 */
package app.compat;

import android.app.Dialog;
import android.view.View;

import home.BasePermissionActivity;

/**
 * Cancel button of the storage-permission dialog: closes the dialog.
 */
public final class PermissionDialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final BasePermissionActivity activity;

    public PermissionDialogCancelListener(int kind, BasePermissionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field is read at click time, not at construction, so a dialog created or replaced
        // later is the one closed; a null field makes the click do nothing.
        Dialog dialog = activity.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
