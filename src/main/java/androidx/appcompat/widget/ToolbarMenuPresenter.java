/*
 * Plain mutable holder. Nothing here updates overflowShowing, so isOverflowShowing() reports only
 * what other code last assigned, false by default.
 */
package androidx.appcompat.widget;

import menu.MenuTree;
import menu.PresenterListener;

/**
 * The action-menu presenter of a toolbar: menu is the menu it presents, callback the listener told when
 * menus close or submenus open, and isOverflowShowing() whether the overflow popup is showing.
 */
public final class ToolbarMenuPresenter {
    public MenuTree menu;
    public PresenterListener callback;
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
