/*
 * Declares the four lifecycle callbacks of a support-library action mode: create, prepare, item
 * click and destroy, with the menu typed as SupportMenu.
 */
package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.core.internal.view.SupportMenu;

/** Callback of a support action mode. */
public interface ModeCallback {
    boolean onCreateActionMode2(ActionMode mode, SupportMenu menu);

    boolean onPrepareActionMode2(ActionMode mode, SupportMenu menu);

    boolean onActionItemClicked2(ActionMode mode, MenuItem item);

    void onDestroyActionMode2(ActionMode mode);
}
