/*
 * A thin bridge that passes an Object payload on to ViewCompat.performReceiveContent.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class InputCompat {
    private InputCompat() {
    }

    /** Offers the payload to the view; returns what the view left unconsumed, or null. */
    public static Object performReceiveContent(View view, Object payload) {
        // The payload must be a ContentInfoCompat, such as one returned by ContentBuilder.build,
        // or the cast throws.
        return ViewCompat.performReceiveContent(view, (ContentInfoCompat) payload);
    }
}
