package androidx.appcompat.widget;

import menu.MenuTree;
import menu.PresenterListener;

/**
 * The action-menu presenter of a toolbar: c is the menu it presents, e the listener told when
 * menus close or submenus open, and isOverflowShowing() whether the overflow popup is showing.
 */
public final class ToolbarMenuPresenter {
    public MenuTree c;
    public PresenterListener e;
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
