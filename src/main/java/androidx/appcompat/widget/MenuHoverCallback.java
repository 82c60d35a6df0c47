package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuTree;

/** Hover events over the items of a menu popup: f when the pointer enters item, l when it leaves. */
public interface MenuHoverCallback {
    void f(MenuTree menu, MenuEntry item);

    void l(MenuTree menu, MenuItem item);
}
