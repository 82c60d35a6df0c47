/*
 * Adds nothing to Dialog; the caller supplies the content and behaviour after construction.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The text-entry sheet of the wish editor: a plain dialog whose content the caller sets
 * (the bottom_sheet_name binding).
 */
public class EditTextDialog extends Dialog {

    public EditTextDialog(Context context) {
        super(context);
    }
}
