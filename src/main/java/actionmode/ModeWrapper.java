/*
 * Adapts a support ActionMode to the framework ActionMode type through SupportActionModeWrapper,
 * keeping the support mode in a public field for direct access.
 */
package actionmode;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/** A framework action mode over a support one, which it keeps in mode. */
public final class ModeWrapper extends SupportActionModeWrapper {
    public final ActionMode mode;

    public ModeWrapper(Context context, ActionMode mode) {
        super(context, mode);
        this.mode = mode;
    }
}
