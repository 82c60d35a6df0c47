/*
 * Holds only the window and view given at construction. Both fields are final and are never
 * replaced.
 */
package viewcompat;

import android.view.View;
import android.view.Window;

/** Controls the system bars of window; view is the one that takes the keyboard. */
public class WindowControllerBase {
    public final Window window;
    public final View view;

    public WindowControllerBase(Window window, View view) {
        this.window = window;
        this.view = view;
    }
}
