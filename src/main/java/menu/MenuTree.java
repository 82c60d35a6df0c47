/*
 * close walks a copy of listeners, so a listener may remove itself or others during onMenuClosed
 * without breaking the loop; each listener is told in list order.
 */
package menu;

import java.util.ArrayList;

/** A menu: its presenters' listeners are told when it closes. */
public class MenuTree {
    public final ArrayList<PresenterListener> listeners = new ArrayList<>();

    /** Closes the menu; allMenusAreClosing tells listeners whether the whole menu stack goes. */
    public void close(boolean allMenusAreClosing) {
        for (PresenterListener listener : new ArrayList<>(listeners)) {
            listener.onMenuClosed(this, allMenusAreClosing);
        }
    }
}
