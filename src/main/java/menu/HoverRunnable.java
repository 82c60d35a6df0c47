/*
 * Closes only the menu of next, passing false for allMenusAreClosing, so its listeners treat it as
 * a single close rather than the whole stack. A null next means no popup follows, and nothing
 * happens.
 */
package menu;

import androidx.appcompat.widget.MenuHoverCallback;

/**
 * Runs after the pointer rested on item of menu: the popup shown after menu (next) is closed, so
 * only the hovered branch stays open.
 */
public final class HoverRunnable implements Runnable {
    public final MenuHoverCallback owner;
    public final PopupInfo next;
    public final MenuEntry item;
    public final MenuTree menu;
    public final int kind;

    public HoverRunnable(MenuHoverCallback owner, PopupInfo next, MenuEntry item, MenuTree menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
