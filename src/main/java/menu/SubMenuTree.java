/*
 * getRoot follows parent links upward until it reaches a parent that is not a submenu; for
 * example, a submenu of a submenu of M returns M.
 */
package menu;

import android.view.MenuItem;

/** A submenu opened from item of the parent menu. */
public class SubMenuTree extends MenuTree {
    public final MenuTree parent;
    public final MenuItem item;

    public SubMenuTree(MenuTree parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    /** The top menu this submenu hangs from. */
    public MenuTree getRoot() {
        return parent instanceof SubMenuTree ? ((SubMenuTree) parent).getRoot() : parent;
    }
}
