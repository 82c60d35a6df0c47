/*
 * Hover contract for popup items. Note that enter receives the menu's MenuEntry while exit
 * receives a framework MenuItem.
 */
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuTree;

/** Hover events over the items of a menu popup: onItemHoverEnter when the pointer enters an item, onItemHoverExit when it leaves. */
public interface MenuHoverCallback {
    void onItemHoverEnter(MenuTree menu, MenuEntry item);

    void onItemHoverExit(MenuTree menu, MenuItem item);
}
