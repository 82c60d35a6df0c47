/*
 * shownMenus starts empty and keeps the shown popups in list order, and the handler is fixed at
 * construction.
 */
package menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** A stack of menu popups, each submenu shown beside its parent; hover work runs on handler. */
public final class CascadingPopup {
    public final Handler handler;
    public final List<PopupInfo> shownMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
