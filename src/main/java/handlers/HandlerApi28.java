/*
 * A static helper only; Handler.createAsync exists from API 28, so callers must check the SDK
 * level before calling it.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerApi28 {
    private HandlerApi28() {
    }

    /** A handler on looper whose messages are not held back by sync barriers (API 28+). */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
