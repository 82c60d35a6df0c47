/*
 * Supplies the window's decor view as the base class's view argument.
 */
package viewcompat;

import android.view.Window;

/** The controller used from API 30, which needs only the window. */
public final class WindowControllerApi30 extends WindowControllerBase {
    public WindowControllerApi30(Window window) {
        super(window, window.getDecorView());
    }
}
