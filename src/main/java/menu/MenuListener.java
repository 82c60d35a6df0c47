/*
 * Both callbacks receive the menu concerned, so one listener can serve several menus.
 */
package menu;

import android.view.MenuItem;

/** Told when an item of a menu is chosen and when the menu's display mode changes. */
public interface MenuListener {
    boolean onItemSelected(MenuTree menu, MenuItem item);

    void onModeChanged(MenuTree menu);
}
