/*
 * One listener receives both the close of any menu and the opening of a submenu.
 */
package menu;

/** Told when a presented menu closes or a submenu opens; true from onSubMenuOpened takes it. */
public interface PresenterListener {
    void onMenuClosed(MenuTree menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuTree subMenu);
}
