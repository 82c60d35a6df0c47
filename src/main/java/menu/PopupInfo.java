/*
 * Pairs a popup with its menu, which is fixed at construction.
 */
package menu;

/** A shown popup of a cascading menu and the menu it shows. */
public final class PopupInfo {
    public final MenuTree menu;

    public PopupInfo(MenuTree menu) {
        this.menu = menu;
    }
}
