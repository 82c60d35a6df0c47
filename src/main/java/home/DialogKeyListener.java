/*
 * In mode 1 both the down and the up event of the back key are consumed, but the dialog closes
 * only on the up event, so one press closes it once.
 */
package home;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dialogs.EditTextDialog;

/**
 * Key listener of a dialog. Mode 1: the back key closes the dialog.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int mode;
    public final EditTextDialog dialog;

    public DialogKeyListener(int mode, EditTextDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (mode == 1 && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss();
            }
            return true;
        }
        // Other keys and other modes return false, which leaves the default key handling in place.
        return false;
    }
}
