/*
 * Passes window and view to the base unchanged and adds nothing of its own.
 */
package viewcompat;

import android.view.View;
import android.view.Window;

/** The controller used on API 26 to 29. */
public final class WindowControllerApi26 extends WindowControllerBase {
    public WindowControllerApi26(Window window, View view) {
        super(window, view);
    }
}
