/*
 * Hands out one shared Handler bound to the main looper and creates it on first use.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/** The one handler on the main thread. */
public final class HandlerUtil {
    private static volatile Handler mainHandler;

    private HandlerUtil() {
    }

    public static Handler getMainHandler() {
        // Double-checked locking: volatile makes the assigned handler visible to other threads,
        // and the second null check inside the lock stops two racing threads from each creating a
        // handler.
        if (mainHandler == null) {
            synchronized (HandlerUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
