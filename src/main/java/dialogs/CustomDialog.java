/*
 * Removes the title feature in the constructor, before any content is set, because a window
 * feature must be requested before setContentView.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A plain dialog without a title bar, laid out by the caller.
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
